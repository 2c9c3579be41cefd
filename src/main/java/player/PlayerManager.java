package player;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Frees the video player when its screen closes.
 */
public class PlayerManager {
    public static void release() {
        StandardGSYVideoPlayer.releaseAllVideos();
    }
}
