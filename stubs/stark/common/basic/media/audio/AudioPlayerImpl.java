// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * IAudioPlayer over MediaPlayer; reports the time every half second while playing.
 */
public class AudioPlayerImpl implements IAudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;

    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            if (player != null && listener != null) {
                listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> setPlaying(false));
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(mp -> resume());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            setPlaying(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
            setPlaying(true);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(updateTime);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void setPlaying(boolean playing) {
        handler.removeCallbacks(updateTime);
        if (playing) {
            handler.post(updateTime);
        }
        if (listener != null) {
            listener.onPlayChange(playing);
        }
    }
}
