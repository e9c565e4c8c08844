package br.com.velrerix.models.player;

/**
 * The audio player that {@link MusicPlayer} implements and {@link
 * br.com.velrerix.presentation.service.MediaPlayerService} delegates to; listeners get its events
 * through {@link Callback}.
 */
public interface Player {

    void change(Audio audio);

    void changeToDisk(Audio audio);

    Audio getCurrentAudio();

    int getDuration();

    int getProgress();

    boolean isPlaying();

    boolean isPlaying(Audio audio);

    boolean pause();

    void play();

    void prepare(Audio audio);

    void registerCallback(Callback callback);

    void releasePlayer();

    void seekTo(long milliseconds);

    boolean stop();

    void unregisterCallback(Callback callback);

    /** Events of the player, sent to each registered callback. */
    interface Callback {

        void onPrepareStatusChange(boolean prepared);

        void onStarted(Audio audio);

        void onPaused();

        void onStopped();
    }
}
