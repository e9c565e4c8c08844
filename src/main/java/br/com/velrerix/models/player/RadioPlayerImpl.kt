/*
 * Wraps an ExoPlayer to play a list of internet radio streams and reports a simplified status to
 * registered observers. The class is both the controller and a listener on its own player. prepare
 * or prepareRadio builds the player and a live HTTP media source, and the first playback-state
 * callback afterwards is reported as PREPARED. play, pause and stop then move between states.
 * nextRadio and previousRadio only move the selected index, so the next play call sees a different
 * prepared index, releases the player and prepares the new station. Status comes from the player
 * itself while it is ready, and from auxMediaPlayerStatus at all other times.
 */
package br.com.velrerix.models.player

import android.content.Context
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself with addListener in prepare, so the state and error callbacks below arrive from
 * the player it owns.
 */
class RadioPlayerImpl(val context: Context) : RadioPlayer, Player.Listener {
    // region VARS & VALS

    private val observers = mutableListOf<MediaPlayerObserver>()
    /**
     * Null means no player exists and playerStatus reports FREE. It is created lazily in prepare
     * and released and nulled in releasePlayer.
     */
    private var mPlayer: ExoPlayer? = null

    /**
     * The status reported while the player is absent or not in STATE_READY. Each transition method
     * writes it before notifying observers.
     */
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE

    // endregion

    // region PROPERTIES

    override var radioList = listOf<Radio>()

    /**
     * Clamping is applied last against the upper bound. For example, with 3 radios, setting 5
     * gives 2 and setting -1 gives 0. With an empty list, 0 is then clamped to -1, so
     * selectedRadio returns null.
     */
    override var selectedRadioPos = 0
        set(value) {
            field = value
            field = field.coerceAtLeast(0)
            field = field.coerceAtMost(radioList.size - 1)
        }

    /**
     * The index last passed to prepareRadio, or -1 before any. play compares it with
     * selectedRadioPos to decide whether the existing player still holds the selected station.
     */
    private var preparedRadioPos = -1

    /**
     * In STATE_READY the answer depends only on currentPlayWhenReady, so PLAYING or PAUSED is
     * reported even if auxMediaPlayerStatus says otherwise. In every other state the stored
     * auxMediaPlayerStatus is returned.
     */
    override val playerStatus: MediaPlayerStatus
        get() {
            if (mPlayer == null) return MediaPlayerStatus.FREE

            return if (mPlayer?.playbackState == Player.STATE_READY) {
                if (currentPlayWhenReady) MediaPlayerStatus.PLAYING
                else MediaPlayerStatus.PAUSED
            } else auxMediaPlayerStatus
        }

    /**
     * Follows the selected index, not preparedRadioPos, so right after nextRadio or previousRadio
     * it names the newly selected station.
     */
    override val preparedMedia: Media?
        get() = selectedRadio

    override val selectedRadio: Radio?
        get() = if (selectedRadioPos >= 0 && selectedRadioPos < radioList.size) {
            radioList[selectedRadioPos]
        } else null

    // region PRIVATE PROPERTIES

    private var currentPlayWhenReady = true

    // endregion

    // endregion

    // region PLAYER CREATORS

    private fun createMediaSource(uri: String): MediaSource {
        // Sent as the User-Agent header on every stream request made through the HTTP factory
        // below.
        val userAgent = Util.getUserAgent(context, "app-name")

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .also {
                it.setUserAgent(userAgent)
                // Lets a stream URL that redirects between http and https still load.
                it.setAllowCrossProtocolRedirects(true)
            }

        // Live offsets are in milliseconds: at least 3 s, aiming for 300 s (5 min), and at most
        // 3,600,000 ms (1 h) behind the live edge.
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMinOffsetMs(3000)
                    .setTargetOffsetMs(300000)
                    .setMaxOffsetMs(3600000)
                    .build()
            )
            .build()

        // Builds the source here with the HTTP factory, so these streams do not go through the
        // factory configured in createPlayer.
        return DefaultMediaSourceFactory(httpDataSourceFactory).createMediaSource(mediaItem)
    }

    private fun createPlayer(): ExoPlayer {
        val dataSourceFactory = DefaultDataSource.Factory(context)

        val builder = ExoPlayer.Builder(context)

        // Uses the same live offsets as createMediaSource for any media the player resolves
        // through its own factory.
        return builder.setMediaSourceFactory(
            DefaultMediaSourceFactory(dataSourceFactory).apply {
                setLiveMinOffsetMs(3000)
                setLiveTargetOffsetMs(300000)
                setLiveMaxOffsetMs(3600000)
            }
        ).build()
    }

    // endregion

    // region NOTIFY METHODS

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach {
            it.onStatusChange(status)
        }
    }

    /**
     * Recomputes playerStatus for each observer at call time.
     */
    override fun notifyObservers() {
        observers.forEach {
            it.onStatusChange(playerStatus)
        }
    }

    // endregion

    // region OBSERVER

    override fun registerObserver(observer: MediaPlayerObserver) {
        // Duplicates are kept, so an observer registered twice is notified twice. remove drops
        // only one occurrence.
        observers.add(observer)
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    // endregion

    override fun hasNextRadio(): Boolean {
        return selectedRadioPos + 1 < radioList.size
    }

    override fun hasPreviousRadio(): Boolean {
        return selectedRadioPos > 0
    }

    /**
     * The player keeps the old station. Only the index moves, and at the last station it stays
     * put. The next play call re-prepares because preparedRadioPos no longer matches.
     */
    override fun nextRadio() {
        pause()

        selectedRadioPos = (selectedRadioPos + 1).coerceAtMost(radioList.size - 1)

        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        // A live stream that fell behind its window is restarted at the default live position
        // instead of being reported as a failure.
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                mPlayer?.seekToDefaultPosition()
                mPlayer?.prepare()
                mPlayer?.playWhenReady = true
            }
            else -> {
                // Observers see FAIL_PREPARED immediately and FREE about 100 ms later.
                // auxMediaPlayerStatus is FREE in between, so a prepare call is accepted again.
                notifyObservers(MediaPlayerStatus.FAIL_PREPARED)

                auxMediaPlayerStatus = MediaPlayerStatus.FREE
                // The player's move to IDLE that comes with the error is no first state after a
                // prepare: it must not be reported as PREPARED (which plays again).
                firstTimeReady = false

                // Each failure starts its own coroutine on the main dispatcher. The delayed FREE
                // is sent even if the state has changed since.
                MainScope().launch {
                    delay(100)

                    notifyObservers(MediaPlayerStatus.FREE)
                }
            }
        }
    }

    /**
     * Only acts from PREPARED or PLAYING. currentPlayWhenReady is cleared so that a ready player
     * is reported as PAUSED.
     */
    override fun pause() {
        when (playerStatus) {
            MediaPlayerStatus.PREPARED, MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                currentPlayWhenReady = false

                mPlayer?.apply {
                    playWhenReady = false
                    playbackState
                }

                notifyObservers()
            }
            else -> Unit
        }
    }

    override fun play() {
        when (playerStatus) {
            // If the selection is unchanged, the existing player resumes. Otherwise the player is
            // dropped, and prepareRadio builds a new one for the selected station.
            MediaPlayerStatus.PAUSED, MediaPlayerStatus.PREPARED, MediaPlayerStatus.STOPPED -> {
                if (preparedRadioPos == selectedRadioPos) {
                    auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                    currentPlayWhenReady = true

                    mPlayer?.apply {
                        playWhenReady = true
                        playbackState
                    }

                    notifyObservers()
                } else {
                    releasePlayer()
                    prepareRadio()
                }
            }
            else -> Unit
        }
    }

    /**
     * Inside the FREE branch the flag is overwritten with true, so the argument is kept only when
     * the player was not FREE and nothing new is prepared.
     */
    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        this.currentPlayWhenReady = currentPlayWhenReady

        try {
            if (mPlayer == null) {
                mPlayer = createPlayer()
            }

            // A call while loading, playing or paused changes nothing but the flag.
            if (playerStatus == MediaPlayerStatus.FREE) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                notifyObservers()

                // precisa definir datasource do media
                val mediaSource = createMediaSource(media.resource)

                // Armed before prepare() so that the first state callback from the new source is
                // reported as PREPARED.
                firstTimeReady = true

                mPlayer?.apply {
                    setMediaSource(mediaSource)
                    prepare()

                    this@RadioPlayerImpl.currentPlayWhenReady = true
                    playWhenReady = true

                    addListener(this@RadioPlayerImpl)
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught. Observers get FAIL_PREPARED, and auxMediaPlayerStatus
            // stays LOADING.
            notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        }
    }

    override fun prepareRadio() {
        // Recorded before preparing, so a later play at the same index only resumes.
        preparedRadioPos = selectedRadioPos

        if (preparedRadioPos < radioList.size) {
            prepare(radioList[selectedRadioPos])
        }
    }

    override fun previousRadio() {
        pause()

        // At index 0 the selection stays 0, but observers still receive CHANGED_RADIO.
        selectedRadioPos = (selectedRadioPos - 1).coerceAtLeast(0)

        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
            // preparedRadioPos is left as it was. A later play with the same selection therefore
            // reaches the resume branch, although mPlayer is null until prepareRadio runs.
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
        }
    }

    override fun stop() {
        when (playerStatus) {
            // After stopping, the player is released, so playerStatus reads FREE even though
            // observers were told STOPPED.
            MediaPlayerStatus.PAUSED, MediaPlayerStatus.PLAYING, MediaPlayerStatus.LOADING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED

                mPlayer?.stop()

                releasePlayer()
                notifyObservers(MediaPlayerStatus.STOPPED)
            }
            else -> Unit
        }
    }

    // region EXOPLAYER LISTENER

    private var firstTimeReady = true

    /**
     * Any of the four states counts, so even the first BUFFERING after prepare is announced as
     * PREPARED. Later state changes send nothing from here.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
            if (firstTimeReady) {
                auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
                notifyObservers(auxMediaPlayerStatus)
                firstTimeReady = false
            }
        }
    }

    /**
     * This and the following overrides only forward to the Player.Listener defaults and add no
     * behaviour of their own.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super.onAudioAttributesChanged(audioAttributes)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
    }

    override fun onCues(cues: List<Cue>) {
        super.onCues(cues)
    }

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    /**
     * playerStatus is not refreshed here. Observers only learn of later ready or buffering changes
     * through calls to notifyObservers.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
    }

    /**
     * Volume changes are not tracked by this class and do not affect the reported status.
     */
    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }

    // endregion
}
