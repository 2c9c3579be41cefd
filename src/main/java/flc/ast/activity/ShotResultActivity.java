/*
 * Previews a recorded video from the static shotResultPath in a VideoView with play/pause, a seek
 * bar and time labels, and saves copies into one of two album directories. startTime and stopTime
 * start and stop playback together with a once-a-second UI update, which keeps the icon, the label
 * and the bar in step. That update Runnable reposts itself on mHandler until it is removed. Saving
 * copies the file on a background thread through RxUtil while a loading dialog is shown, then
 * reports the result in a toast.
 */
package flc.ast.activity;

import app.binding.ShotResultBindingBase;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;

import flc.ast.BaseAc;

import fileutil.DateUtil;
import fileutil.FileHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ShotResultActivity extends BaseAc<ShotResultBindingBase> {

    public static String shotResultPath;
    private Handler mHandler;
    /**
     * Reads the current position in milliseconds, shows it as mm:ss, moves the bar and reposts
     * itself after 1000 ms; removeCallbacks in stopTime is the only thing that ends the loop.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.currentTimeText.setText(DateUtil.formatTime(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        // Created here and used by mTaskUpdateTime, so startTime can only run after initView.
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(shotResultPath);
        // Positions at 1 ms rather than 0; the same seek is done on completion and in onResume.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.currentTimeText.setText("00:00");
                // The bar's maximum is in milliseconds, the same unit as getCurrentPosition, so
                // the position maps straight onto progress; a 90000 ms clip shows as 01:30.
                mDataBinding.seekBar.setMax(mp.getDuration());
                mDataBinding.durationText.setText(DateUtil.formatTime(mp.getDuration(), "mm:ss"));
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the UI is reset, the video is rewound to 1 ms, and stopTime halts
                // the ticking and puts the play icon back.
                mDataBinding.currentTimeText.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.saveOpenButton.setOnClickListener(this);
        mDataBinding.savePrivacyButton.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, not while dragging; during a drag the
                // once-a-second update can still move the thumb.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initData() {
        // Playback starts automatically when the screen opens.
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the Runnable stops it from touching views after the activity is destroyed.
        stopTime();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivShotResultBack) {
            finish();
        } else if (v.getId() == R.id.ivShotResultPlay) {
            // The button toggles on the view's actual play state, so the icon and the ticking
            // follow it.
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, moves back to 1 ms; the play state and the ticking
        // are left as they were.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View view) {
        RxUtil.Callback<Boolean> callback;
        // Both save buttons build the same kind of task and differ only in the target directory
        // and the success message.
        if (view.getId() == R.id.tvShotResultSaveOpen) {
            showDialog(getString(R.string.save_loading));
            callback = new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    String albumFileDir = "/appOpenAlbum";
                    String saveFileName = FileUtil.generateFilePath(albumFileDir, ".mp4");
                    // Emits whether FileHelper.copy succeeded, into a new .mp4 path under the
                    // album directory.
                    emitter.onNext(FileHelper.copy(shotResultPath, saveFileName));
                }

                @Override
                public void accept(Boolean res) {
                    // The dialog is dismissed on both success and failure before the toast is
                    // shown.
                    dismissDialog();
                    ToastUtils.showShort(res ? R.string.save_open_album_success : R.string.save_fail);
                }
            };
        } else if (view.getId() == R.id.tvSHotResultSavePrivacy) {
            showDialog(getString(R.string.save_loading));
            callback = new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    String albumFileDir = "/appEncryptAlbum";
                    String saveFileName = FileUtil.generateFilePath(albumFileDir, ".mp4");
                    emitter.onNext(FileHelper.copy(shotResultPath, saveFileName));
                }

                @Override
                public void accept(Boolean res) {
                    dismissDialog();
                    ToastUtils.showShort(res ? R.string.save_privacy_album_success : R.string.save_fail);
                }
            };
        } else {
            // Any other id returns before a dialog is shown or a task is created.
            return;
        }
        RxUtil.create(callback);
    }

    /**
     * Sets the pause icon, starts playback and begins the once-a-second update.
     */
    private void startTime() {
        mDataBinding.playButton.setImageResource(R.drawable.zanting2);
        mDataBinding.videoView.start();
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Reverses startTime: play icon, pause, and the update loop removed.
     */
    private void stopTime() {
        mDataBinding.playButton.setImageResource(R.drawable.bofang2);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
