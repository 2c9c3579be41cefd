/*
 * Plays a single audio file whose name and path arrive through the static fields seeAudioName and
 * seeAudioPath, which must be set before launch. An AudioPlayerImpl reports its progress and play
 * state through a listener that keeps the time labels, the progress bar and the play icon in step.
 * The play button switches between pause and resume, and the player is stopped when the activity
 * is destroyed.
 */
package flc.ast.activity;

import app.binding.PlaybackBindingBase;

import android.view.View;

import com.fongls.sheng.R;

import flc.ast.BaseAc;

import fileutil.DateUtil;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.StatusBarUtils;

public class SeeAudioActivity extends BaseAc<PlaybackBindingBase> {

    public static String seeAudioName;
    public static String seeAudioPath;
    private IAudioPlayer mIAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_see_audio;
    }

    @Override
    public void initView() {
        mDataBinding.titleText.setText(seeAudioName);
        mIAudioPlayer = new AudioPlayerImpl();
        mIAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                // Both times are shown as mm:ss; the bar's maximum is set again on every update,
                // so its scale follows whatever totalTime the player reports.
                mDataBinding.currentTimeText.setText(DateUtil.formatTime(curTime, "mm:ss"));
                mDataBinding.durationText.setText(DateUtil.formatTime(totalTime, "mm:ss"));
                mDataBinding.progressBar.setMax(totalTime);
                mDataBinding.progressBar.setProgress(curTime);
            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    // While audio plays the button shows the pause image, and otherwise the play
                    // image.
                    mDataBinding.playButton.setImageResource(R.drawable.zanting2);
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.bofang2);
                }
            }
        });
        // Playback begins as soon as the view is built, before any button is wired up.
        mIAudioPlayer.play(seeAudioPath);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        // The bar only displays progress and cannot be dragged to seek.
        mDataBinding.progressBar.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSeeAudioBack) {
            finish();
        } else if (v.getId() == R.id.ivSeeAudioPlay) {
            if (mIAudioPlayer.isPlaying()) {
                mIAudioPlayer.pause();
            } else {
                mIAudioPlayer.resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the player.
        if (mIAudioPlayer != null) {
            mIAudioPlayer.stop();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
