// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.media.audio;

/**
 * Plays one audio file at a time.
 */
public interface IAudioPlayer {

    interface IListener {
        /**
         * Current and total time in milliseconds, reported while playing.
         */
        void onUpdatePlayTime(int curTime, int totalTime);

        void onPlayChange(boolean isPlaying);
    }

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();
}
