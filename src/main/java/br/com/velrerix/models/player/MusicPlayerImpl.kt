/*
 * Wraps an ExoPlayer that streams remote media and turns its callbacks into MediaPlayerStatus
 * events for registered observers. prepare creates the player on first use, gives it an HTTP
 * source that sends the media token as an Authorization header, and adds this object as its
 * listener, after which ExoPlayer callbacks move the status to PREPARED, ENDED or FAIL_PREPARED.
 * playerStatus derives the status from the player's ready state and the play flag, falling back to
 * a locally tracked status. stop and the failure paths schedule delayed work on MainScope, so
 * observers see STOPPED or FAIL_PREPARED before FREE.
 */
package br.com.velrerix.models.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicPlayerImpl(private val context: Context) : IMusicPlayer, Player.Listener {
    // Fields

    private var player: ExoPlayer? = null
    override var preparedMedia: Media? = null

    private val observers = ArrayList<MediaPlayerObserver>()

    /**
     * Fallback status returned whenever the player is not in STATE_READY; the control methods and
     * listener callbacks set it.
     */
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE

    /**
     * Mirrors the playWhenReady given to the player; in STATE_READY it decides between PLAYING and
     * PAUSED.
     */
    private var currentPlayWhenReady: Boolean = true

    /**
     * Makes PREPARED go out once per loaded source; prepare resets it just before setting the new
     * source.
     */
    private var firstTimeReady: Boolean = true

    /**
     * Pending delayed release started by stop, kept so prepare can cancel it.
     */
    private var stopReleaseJob: Job? = null

    //region Properties

    override val playerStatus: MediaPlayerStatus
        get() {
            // Example: STATE_READY with currentPlayWhenReady false gives PAUSED, STATE_BUFFERING
            // after play gives the fallback PLAYING, and no player gives FREE.
            return player?.let {
                val statusId = it.playbackState
                return if (statusId == Player.STATE_READY) {
                    if (currentPlayWhenReady) {
                        MediaPlayerStatus.PLAYING
                    } else {
                        MediaPlayerStatus.PAUSED
                    }
                } else {
                    auxMediaPlayerStatus
                }
            } ?: MediaPlayerStatus.FREE
        }

    override fun getDuration(): Int {
            // Milliseconds narrowed to Int; 0 when no player exists.
            return player?.duration?.toInt() ?: 0
        }

    override fun getProgress(): Int {
            return player?.currentPosition?.toInt() ?: 0
        }

    //endregion Properties

    //region Private functions

    private fun createMediaSource(url: String, headers: Map<String, String>): MediaSource {
        val userAgent = Util.getUserAgent(context, "app-name")

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .apply {
                setUserAgent(userAgent)
                // Lets redirects switch between http and https.
                setAllowCrossProtocolRedirects(true)
                // These headers go with every request of the source, which is how the media token
                // reaches the server.
                setDefaultRequestProperties(headers)
            }

        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setLiveMaxPlaybackSpeed(1.02f)
            .build()

        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
    }

    private fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context)
            .build()
    }

    private fun failPrepared() {
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)

        // The fallback becomes FREE at once, so a following prepare passes its status check.
        auxMediaPlayerStatus = MediaPlayerStatus.FREE

        // FREE reaches observers 100 ms later as a separate event.
        MainScope().launch {
            delay(100L)

            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    //endregion Private functions

    //region IMusicPlayer

    override fun notifyObservers() {
        observers.forEach {
            // Sends the derived status, so in STATE_READY observers get PLAYING or PAUSED rather
            // than the fallback.
            it.onStatusChange(playerStatus)
        }
    }

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach {
            it.onStatusChange(status)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        // The fallback stays FAIL_PREPARED after the later FREE event, and prepare accepts that
        // status, so the media can be prepared again.
        auxMediaPlayerStatus = MediaPlayerStatus.FAIL_PREPARED

        notifyObservers(auxMediaPlayerStatus)

        MainScope().launch {
            delay(1000L)

            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // All four states match, so the first state callback after prepare announces PREPARED,
        // whatever the state is.
        if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE || playbackState == Player.STATE_READY ||
            playbackState == Player.STATE_BUFFERING
        ) {
            if (firstTimeReady) {
                auxMediaPlayerStatus = MediaPlayerStatus.PREPARED

                notifyObservers(auxMediaPlayerStatus)

                firstTimeReady = false
            }
        }

        // When the first reported state is STATE_ENDED, observers get PREPARED and then ENDED from
        // the same callback.
        if (playbackState == Player.STATE_ENDED) {
            auxMediaPlayerStatus = MediaPlayerStatus.ENDED

            notifyObservers(auxMediaPlayerStatus)
        }
    }

    override fun pause() {
        // Only a PLAYING player is paused; other statuses change nothing.
        when (playerStatus) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED

                // Both flags change, so playerStatus reads PAUSED whether or not the player is in
                // STATE_READY.
                currentPlayWhenReady = false
                player?.playWhenReady = false

                player?.run { playbackState }

                notifyObservers()
            }
            else -> Unit
        }
    }

    override fun play() {
        // Any status other than these four is ignored.
        when (playerStatus) {
            MediaPlayerStatus.STOPPED, MediaPlayerStatus.PREPARED, MediaPlayerStatus.ENDED,
            MediaPlayerStatus.PAUSED,
            -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PLAYING

                currentPlayWhenReady = true
                player?.playWhenReady = true

                player?.run { playbackState }

                notifyObservers()
            }
            else -> Unit
        }
    }

    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        this.currentPlayWhenReady = currentPlayWhenReady

        try {
            preparedMedia = media

            if (player == null) {
                player = createPlayer()
            }

            // A new source is loaded only when nothing is loaded, loading failed, or the player
            // was stopped; otherwise only preparedMedia changes.
            if (playerStatus == MediaPlayerStatus.FREE || playerStatus == MediaPlayerStatus.FAIL_PREPARED || playerStatus == MediaPlayerStatus.STOPPED) {
                // A stopped player still waiting for its delayed release is kept for this media.
                stopReleaseJob?.cancel()

                auxMediaPlayerStatus = MediaPlayerStatus.LOADING

                notifyObservers()

                val headers = hashMapOf(Pair("Authorization", media.token))

                val mediaSource = createMediaSource(media.resource, headers)

                firstTimeReady = true

                player?.run {
                    // Drops the previous item, so a stopped or failed source is replaced.
                    clearMediaItems()

                    setMediaSource(mediaSource)
                    prepare()

                    this@MusicPlayerImpl.currentPlayWhenReady = true

                    playWhenReady = true

                    // From here on, state and error callbacks reach this object.
                    addListener(this@MusicPlayerImpl)
                }
            }
        } catch (ioException: IOException) {
            // Any failure while building or preparing the source is reported through failPrepared.
            failPrepared()
        } catch (exception: Exception) {
            failPrepared()
        }
    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        observers.add(observer)
    }

    override fun releasePlayer() {
        // With no player nothing happens, so repeated calls send no extra FREE.
        if (player != null) {
            player?.release()
            player = null

            auxMediaPlayerStatus = MediaPlayerStatus.FREE

            // The player is null now, so playerStatus reads FREE.
            notifyObservers()
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    override fun seekTo(position: Int) {
        // Position is in milliseconds.
        player?.seekTo(position.toLong())
    }

    override fun stop() {
        when (playerStatus) {
            // Only these statuses can be stopped; others are ignored.
            MediaPlayerStatus.PREPARED, MediaPlayerStatus.PAUSED, MediaPlayerStatus.PLAYING, MediaPlayerStatus.LOADING,
            -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED

                // The stopped player leaves STATE_READY, so playerStatus reports the fallback
                // STOPPED.
                player?.stop()

                notifyObservers(auxMediaPlayerStatus)

                // Release is postponed 500 ms so observers receive STOPPED before the FREE sent by
                // releasePlayer; a prepare meanwhile cancels it.
                stopReleaseJob = MainScope().launch {
                    delay(500L)

                    releasePlayer()
                }
            }
            else -> Unit
        }
    }

    //endregion IMusicPlayer

    companion object {
        const val UPDATE_PROGRESS_INTERVAL = 1000L
        const val FORWARD_REWIND_TIME: Int = 10000
    }
}
