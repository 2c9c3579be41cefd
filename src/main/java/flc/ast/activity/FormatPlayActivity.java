/*
 * Plays the video at the static formatPlayPath, lets the user pick a target format and other
 * settings, converts the video through FormatterHolder.formatter, renames the output to the typed
 * name and copies it to public storage. Callers must set formatPlayPath before starting the
 * activity, because initView reads it once. While playing, a Handler-posted runnable refreshes the
 * time text and the seek bar every second; startTime and stopTime start and stop it. The seek bar
 * holds milliseconds. Only choosing a target format sets mVideoFormat, which the confirm click
 * requires; the resolution, bit rate and frame rate choices change only the text shown.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import app.binding.FormatPlayBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fongls.sheng.R;

import fileutil.DateUtil;
import fileutil.FileHelper;

import flc.ast.BaseAc;
import flc.ast.dialog.FormatDialog;

import formatter.FormatCallback;

import formatterholder.FormatterHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 视频格式播放
 */
public class FormatPlayActivity extends BaseAc<FormatPlayBindingBase> {

    /**
     * Static so the launching code can set it before the activity starts; it is both the playback
     * source and the input of the conversion.
     */
    public static String formatPlayPath;
    /**
     * Stays null until the user picks a value in the type 3 (target) dialog; confirm refuses to
     * convert while it is null.
     */
    public VideoFormat mVideoFormat;
    /**
     * Created in initView; only mTaskUpdateTime is posted to it.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mHandler = new Handler();
        // The default frame-rate text is "60" plus the unit string, and onClick strips that unit
        // again before handing the number to the dialog.
        mDataBinding.frameRateText.setText("60" + getString(R.string.format_rate_tips));
        mDataBinding.videoView.setVideoPath(formatPlayPath);
        // Seeks to 1 ms, just past the start; the same position is restored on completion and in
        // onResume.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mDataBinding.currentTimeText.setText("00:00");
                // The seek bar's max is the duration in milliseconds, so progress values and
                // seekTo positions share one unit; e.g. a 90000 ms clip gives max 90000 and the
                // text "01:30".
                mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                mDataBinding.durationText.setText(DateUtil.formatTime(mediaPlayer.getDuration(), "mm:ss"));
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.currentTimeText.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                // Returns to the start, and stopTime swaps the button icon back and cancels the
                // progress ticker so nothing keeps updating after the end.
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.targetText.setOnClickListener(this);
        mDataBinding.resolutionText.setOnClickListener(this);
        mDataBinding.bitRateText.setOnClickListener(this);
        mDataBinding.frameRateText.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user releases the thumb, not on every progress change.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.editText.addTextChangedListener(new TextWatcher() {
            // Holds the text from the latest onTextChanged so afterTextChanged can check its
            // length.
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selectionStart = mDataBinding.editText.getSelectionStart();
                int selectionEnd = mDataBinding.editText.getSelectionEnd();

                // Caps the name at six characters: typing a seventh at the end (cursor at 7)
                // deletes the range 6..7, restores the text and puts the cursor at 6. setText
                // fires this watcher again, but the text then has six characters, so the check
                // fails and it does not repeat.
                if (lastText.length() > 6) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.editText.setText(editable);
                    mDataBinding.editText.setSelection(6);
                    ToastUtils.showShort(getString(R.string.max_file_tips, 6));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Needs a target format and a non-empty name before any conversion starts.
        if (view.getId() == R.id.ivFormatPlayConfirm) {
            if (mVideoFormat == null) {
                ToastUtils.showShort(R.string.select_target_format_tips);
                return;
            }
            final String inputName = mDataBinding.editText.getText().toString();
            if (TextUtils.isEmpty(inputName)) {
                ToastUtils.showShort(R.string.et_file_tips);
                return;
            }
            // Pauses playback and the ticker first, then shows the progress dialog at 0%.
            stopTime();
            showDialog(getString(R.string.format_loading, 0, "%"));
            // onProgress updates the dialog text; onSuccess receives the output path s, which is
            // then renamed and copied in the steps below.
            FormatterHolder.formatter.format(formatPlayPath, mVideoFormat, new FormatCallback() {
                @Override
                public void onSuccess(String s) {
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        private String newName;

                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            // Keeps the output's extension and replaces the base name; e.g. output
                            // /x/out.mp4 with name "clip" becomes /x/clip.mp4. The rename fails if
                            // that file already exists; an output already named that way counts as
                            // success without renaming.
                            String ext = FileHelper.getFileExtension(s);
                            newName = inputName + "." + ext;
                            File srcFile = FileHelper.getFileByPath(s);
                            boolean ok = false;
                            if (srcFile != null && srcFile.exists() && !StringUtils.isSpace(newName)) {
                                if (!newName.equals(srcFile.getName())) {
                                    String parentPath = srcFile.getParent();
                                    File newFile = new File(parentPath + File.separator + newName);
                                    if (!newFile.exists() && srcFile.renameTo(newFile)) {
                                        ok = true;
                                    }
                                } else {
                                    ok = true;
                                }
                            }
                            emitter.onNext(ok);
                        }

                        @Override
                        public void accept(Boolean aBoolean) {
                            if (!aBoolean) {
                                // Reuses the callback's onFailure so the dialog is dismissed and
                                // the failure toast shown.
                                onFailure(s);
                                return;
                            }
                            // 取输出路径所在目录（含末尾分隔符）
                            String dirName;
                            int lastIndexOf;
                            if (!StringUtils.isSpace(s) && (lastIndexOf = s.lastIndexOf(File.separator)) != -1) {
                                dirName = s.substring(0, lastIndexOf + 1);
                            } else {
                                dirName = "";
                            }
                            // Joins the output directory with the new name; e.g. s =
                            // "/a/b/out.mp4" gives dirName "/a/b/" and copies "/a/b/clip.mp4".
                            // With no separator in s, only the bare new name is passed.
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, dirName + newName);

                            ToastUtils.showShort(R.string.format_success);
                            dismissDialog();
                        }
                    });
                }

                @Override
                public void onFailure(String s) {
                    dismissDialog();
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(StringUtils.getString(R.string.format_fail));
                }

                @Override
                public void onProgress(int i) {
                    // Calls showDialog again for each progress value, so the dialog shows the
                    // current percent.
                    showDialog(getString(R.string.format_loading, i, "%"));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Each settings field opens the dialog with its type code and its current text minus any
        // unit; e.g. a bit-rate field showing "800kb/s" passes "800".
        String value;
        int type;
        switch (v.getId()) {
            case R.id.ivFormatPlayBack:
                finish();
                break;
            case R.id.ivFormatPlayPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.tvFormatPlayBitRate:
                type = 5;
                value = mDataBinding.bitRateText.getText().toString().replace("kb/s", "");
                showDialogFormat(type, value);
                break;
            case R.id.tvFormatPlayFrameRate:
                type = 6;
                value = mDataBinding.frameRateText.getText().toString().replace(getString(R.string.format_rate_tips), "");
                showDialogFormat(type, value);
                break;
            case R.id.tvFormatPlayResolutionRatio:
                type = 4;
                value = mDataBinding.resolutionText.getText().toString();
                showDialogFormat(type, value);
                break;
            case R.id.tvFormatPlayTarget:
                type = 3;
                value = mDataBinding.targetText.getText().toString();
                showDialogFormat(type, value);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The type both sets the dialog's mode and picks which field receives the result; only type 3
     * stores the returned VideoFormat.
     */
    private void showDialogFormat(int type, String value) {
        FormatDialog formatDialog = new FormatDialog(mContext);
        formatDialog.setListener(new FormatDialog.FormatListener() {
            @Override
            public void onFormat(String content, VideoFormat videoFormat) {
                // Shows the chosen value in the field that opened the dialog, with the unit that
                // onClick strips again.
                switch (type) {
                    case 3:
                        mVideoFormat = videoFormat;
                        mDataBinding.targetText.setText(content);
                        break;
                    case 4:
                        mDataBinding.resolutionText.setText(content);
                        break;
                    case 5:
                        mDataBinding.bitRateText.setText(content + "kb/s");
                        break;
                    case 6:
                        mDataBinding.frameRateText.setText(content + getString(R.string.format_rate_tips));
                        break;
                }
            }
        });
        formatDialog.setType(type);
        formatDialog.setContent(value);
        formatDialog.show();
    }

    /**
     * Posting the ticker right away refreshes the display at once; it then repeats every second.
     */
    private void startTime() {
        mDataBinding.playButton.setImageResource(R.drawable.zanting2);
        mDataBinding.videoView.start();
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removing the pending callbacks stops the self-rescheduling ticker; also runs on completion,
     * before converting and in onDestroy.
     */
    private void stopTime() {
        mDataBinding.playButton.setImageResource(R.drawable.bofang2);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Reschedules itself every 1000 ms and mirrors the current position in milliseconds; e.g.
     * 65000 ms shows "01:05" and sets progress 65000.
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so the posted runnable no longer fires against this activity's views
        // after it is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns to the start frame each time the activity comes back to the foreground.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, FormatPlayActivity.this);
    }
}
