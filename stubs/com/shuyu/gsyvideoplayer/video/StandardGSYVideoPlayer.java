// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: plays through Android's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A video player view: the video, a top bar with a back button and the title, and a fullscreen
 * button. Reports prepared, completion and errors to the VideoAllCallBack.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static StandardGSYVideoPlayer sCurrent;
    private final VideoView videoView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private VideoAllCallBack callback;
    private boolean touchWidget;

    /**
     * Unlike GSYVideoPlayer, whose standard view also draws a start button, a progress bar and the
     * time, this view holds only the video, the top bar with back and title, and the fullscreen
     * button.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout topBar = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        topBar.addView(backButton);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(mp -> {
            if (callback != null) callback.onPrepared(url);
        });
        videoView.setOnCompletionListener(mp -> {
            if (callback != null) callback.onAutoComplete(url);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) callback.onPlayError(url, what, extra);
            return true;
        });
        videoView.setOnClickListener(v -> {
            if (!touchWidget) return;
            if (videoView.isPlaying()) onVideoPause();
            else onVideoResume();
        });
    }

    /**
     * The cacheWithPlay argument is ignored and true is always returned, whereas in GSYVideoPlayer
     * cacheWithPlay makes the stream be cached while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * With true, a tap on the video pauses or resumes it.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // In GSYVideoPlayer this flag turns on slide gestures over the video for progress, volume
        // and brightness; this stub has no gestures, and here the flag only gates the tap that
        // pauses or resumes.
        touchWidget = isTouchWiget;
    }

    public void startPlayLogic() {
        sCurrent = this;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void setVideoAllCallBack(VideoAllCallBack callback) {
        this.callback = callback;
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void onVideoResume() {
        videoView.start();
    }

    /**
     * Stops the player that played last and frees its media.
     */
    public static void releaseAllVideos() {
        if (sCurrent != null) {
            sCurrent.videoView.stopPlayback();
            sCurrent = null;
        }
    }
}
