/*
 * Wraps one android.media.MediaPlayer in a lazily created singleton that loads Audio tracks and
 * reports to registered callbacks. prepare, change and changeToDisk reset the player and set the
 * source: the local file if the track has one, otherwise the streaming URL. They then prepare
 * asynchronously, and the prepared listener records the track and notifies callbacks; change and
 * changeToDisk also start playback. If setting a local source throws, the local path is cleared
 * and prepare retries with streaming. stop and releasePlayer discard the native player and the
 * singleton, so the next getInstance builds a fresh one.
 */
package br.com.velrerix.models.player;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import analytics.Logger;

public class MusicPlayer implements Player {

    private static final String TAG = Logger.tagFor(MusicPlayer.class);
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MusicPlayer sInstance;

    /**
     * True when the last data source set was a local file; the catch blocks read it to choose
     * between one streaming retry and reporting failure.
     */
    private boolean retryPrepare = false;

    public static MusicPlayer getInstance() {
        if (sInstance == null) {
            synchronized (MusicPlayer.class) {
                if (sInstance == null) {
                    sInstance = new MusicPlayer();
                }
            }
        }

        return sInstance;
    }

    private android.media.MediaPlayer mPlayer = new android.media.MediaPlayer();
    /**
     * Notified in registration order; duplicates are kept, and a fresh instance starts with an
     * empty list.
     */
    private final List<Callback> mCallbacks = new ArrayList<>();
    /**
     * Set only inside prepared listeners, so it names the last track that finished preparing, not
     * one still loading.
     */
    private Audio mAudio;

    /**
     * Set by pause and cleared by play; while set, prepare takes the "already active" branch.
     */
    private boolean mIsPaused;

    private MusicPlayer() {
    }

    private void notifyPlayerPaused() {
        for (Callback mCallback : mCallbacks) {
            mCallback.onPaused();
        }
    }

    private void notifyPlayerPrepared(boolean prepare) {
        for (Callback mCallback : mCallbacks) {
            mCallback.onPrepareStatusChange(prepare);
        }
    }

    private void notifyPlayerStarted() {
        for (Callback mCallback : mCallbacks) {
            mCallback.onStarted(mAudio);
        }
    }

    private void notifyPlayerStopped() {
        for (Callback mCallback : mCallbacks) {
            mCallback.onStopped();
        }
    }

    @Override
    public void change(Audio audio) {
        try {
            mPlayer.reset();

            if (!audio.isInDisk()) {
                retryPrepare = false;
                mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
                mPlayer.setDataSource(audio.getUrlStreaming());
            } else {
                retryPrepare = true;
                mPlayer.setDataSource(audio.getUrlDisk());
            }

            mPlayer.setOnPreparedListener(mp -> {
                mAudio = audio;
                notifyPlayerPrepared(true);
                play();
            });

            // Returns at once; the catch below only sees IOException from setDataSource, not
            // failures during the asynchronous preparation.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            Logger.error(TAG, "Ocorreu um erro enquanto preparava o player.");

            // Clearing the local path makes the retried prepare see isInDisk false and use
            // streaming with retryPrepare false, so a failure there reports false instead of
            // recursing again.
            if (retryPrepare) {
                audio.setUrlDisk(null);
                prepare(audio);
            } else {
                notifyPlayerPrepared(false);
            }
        }
    }

    @Override
    public void changeToDisk(Audio audio) {
        try {
            // Read before reset, which discards the position; at 42000 ms, the new source seeks to
            // 42000 once prepared and then plays.
            int mCurrentPosition = mPlayer.getCurrentPosition();

            mPlayer.reset();

            if (!audio.isInDisk()) {
                retryPrepare = false;
                mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
                mPlayer.setDataSource(audio.getUrlStreaming());
            } else {
                retryPrepare = true;
                mPlayer.setDataSource(audio.getUrlDisk());
            }

            mPlayer.setOnPreparedListener(mp -> {
                mAudio = audio;
                notifyPlayerPrepared(true);
                mPlayer.seekTo(mCurrentPosition);
                play();
            });

            mPlayer.prepareAsync();
        } catch (IOException e) {
            Logger.error(TAG, "Ocorreu um erro enquanto preparava o player.");

            if (retryPrepare) {
                audio.setUrlDisk(null);
                prepare(audio);
            } else {
                notifyPlayerPrepared(false);
            }
        }
    }

    @Override
    public Audio getCurrentAudio() {
        return mAudio;
    }

    @Override
    public int getDuration() {
        return mPlayer != null
                ? mPlayer.getDuration()
                : 0;
    }

    @Override
    public int getProgress() {
        return mPlayer != null
                ? mPlayer.getCurrentPosition()
                : 0;
    }

    @Override
    public boolean isPlaying(Audio audio) {
        // Compares by id through Audio.equals, so a different object for the same track still
        // counts as playing.
        return isPlaying() && mAudio != null && mAudio.equals(audio);
    }

    @Override
    public boolean pause() {
        if (isPlaying()) {
            mPlayer.pause();

            mIsPaused = true;
            notifyPlayerPaused();
        }

        return false;
    }

    @Override
    public void play() {
        if (!isPlaying()) {
            mPlayer.start();
            mIsPaused = false;
            notifyPlayerStarted();
        }
    }

    @Override
    public void prepare(Audio audio) {
        try {
            // releasePlayer leaves mPlayer null, so a new native player is created here before
            // use.
            if (mPlayer == null) {
                mPlayer = new android.media.MediaPlayer();
            }

            if (mIsPaused || isPlaying()) {
                notifyPlayerPrepared(mAudio != null && mAudio.equals(audio));
            } else {
                mPlayer.reset();

                if (!audio.isInDisk()) {
                    retryPrepare = false;
                    mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
                    mPlayer.setDataSource(audio.getUrlStreaming());
                } else {
                    retryPrepare = true;
                    mPlayer.setDataSource(audio.getUrlDisk());
                }

                mPlayer.setOnPreparedListener(mp -> {
                    mAudio = audio;
                    notifyPlayerPrepared(true);
                });

                mPlayer.prepareAsync();
            }
        } catch (IOException e) {
            Logger.error(TAG, "Ocorreu um erro enquanto preparava o player.");

            if (retryPrepare) {
                audio.setUrlDisk(null);
                prepare(audio);
            } else {
                notifyPlayerPrepared(false);
            }
        }
    }

    @Override
    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }

        sInstance = null;
    }

    @Override
    public void seekTo(long progress) {
        if (mPlayer != null) {
            mPlayer.seekTo((int) progress);
        }
    }

    @Override
    public boolean stop() {
        // Acts only when playing or paused, notifying callbacks before the player and singleton
        // are released; returns false in every case.
        if (isPlaying() || mIsPaused) {
            mPlayer.stop();
            notifyPlayerStopped();
            releasePlayer();
        }

        return false;
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

}
