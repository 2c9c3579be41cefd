// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Frees the video player when its screen closes.
 */
public class GSYVideoManager {
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAllVideos();
    }
}
