/*
 * Plays a video from the static seeVideoPath, titled with seeVideoName, in a GSY player with a
 * fullscreen toggle handled by OrientationUtils. On back press it adds the path to the persisted
 * link-play history unless seeVideoRecord is set, and returns RESULT_OK, but only while hasPlay is
 * still true. Of the player callbacks only onPlayError does anything: it shows a toast, clears
 * hasPlay and finishes. Playback pauses and resumes with the activity lifecycle, and GSY resources
 * are released on destroy.
 */
package flc.ast.activity;

import app.binding.VideoPlayerBindingBase;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fongls.sheng.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import config.AppConfig;

import flc.ast.BaseAc;
import flc.ast.bean.LinkPlayBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseAc<VideoPlayerBindingBase> implements VideoAllCallBack {

    private StandardGSYVideoPlayer videoPlayer;
    public static String seeVideoName;
    public static String seeVideoPath;
    /**
     * When true, a back press does not add to the history, though RESULT_OK is still set.
     */
    public static boolean seeVideoRecord;
    public OrientationUtils orientationUtils;
    /**
     * Starts true and is cleared only by onPlayError; it gates both the history write and the
     * result.
     */
    private boolean hasPlay;
    /**
     * Copy of the stored link-play list, filled in initData and saved back whole on back press.
     */
    private List<LinkPlayBean> mLinkPlayBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        mLinkPlayBeanList = new ArrayList<>();
        hasPlay = true;
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(seeVideoPath, true, seeVideoName);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // OrientationUtils drives rotation for the fullscreen button and must be released in
        // onDestroy.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // Enables the player's touch gestures for seeking, volume and brightness.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses first so the video does not keep running while the activity finishes.
                videoPlayer.onVideoPause();
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {
        List<LinkPlayBean> linkPlayBeanList = AppConfig.getLinkPlayList();
        if (linkPlayBeanList != null && linkPlayBeanList.size() != 0) {
            mLinkPlayBeanList.addAll(linkPlayBeanList);
        }
    }

    @Override
    public void onBackPressed() {
        if (hasPlay) {
            if (!seeVideoRecord) {
                // Nothing checks for duplicates, so each successful viewing of the same path adds
                // another entry.
                mLinkPlayBeanList.add(new LinkPlayBean(seeVideoPath));
                AppConfig.saveLinkPlayList(mLinkPlayBeanList);
            }
            setResult(RESULT_OK, new Intent());
        }
        // Detaching the callback stops player events, such as an error, from reaching this
        // activity while it is closing.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only this one, and then drops the orientation listener.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.black))
                .init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    /**
     * The remaining VideoAllCallBack events are not acted on; only onPlayError is handled.
     */
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Shows a centred toast with the failure message.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(StringUtils.getString(R.string.video_play_fail_tips));
        // Clearing hasPlay means a later onBackPressed neither records the failed path nor sets
        // RESULT_OK; finish() does not call onBackPressed, so no result is set here.
        hasPlay = false;
        finish();
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
