/*
 * Provides a custom overlay for an ExoMedia VideoView that shows play/pause, full-screen and
 * navigation buttons and hides itself after a delay. The video view attaches it through
 * onAttachedToView. Player state then arrives in onPlaybackStateChange, which switches between a
 * loading state (showLoading/finishLoading) and the normal play or pause display. Whether the
 * controls are shown is held in controlsVisible and changes only through setControlsVisible, which
 * animates the views. show cancels pending hides on the shared Handler, and scheduleHide posts new
 * ones. While the loading flag is set, the controls cannot be hidden and the interactive views are
 * not animated.
 */
package br.com.velrerix.presentation.live.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel.LiveScreen
import com.devbrackets.android.exomedia.ui.widget.VideoView
import app.databinding.LiveDetailVideoControlsBinding
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.ui.animation.BottomViewHideShowAnimation
import com.devbrackets.android.exomedia.ui.animation.TopViewHideShowAnimation
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControls
import app.ui.DrawableUtils

/**
 * The constructor takes callbacks, a view model and a lifecycle owner, so the view cannot be
 * inflated from XML and is built in code.
 */
@SuppressLint("ViewConstructor")
class LiveVideoControls(
    context: Context,
    attrs: AttributeSet?,
    val goFullScreen: () -> Unit,
    val goToFragment: (LiveScreen) -> Unit,
    val viewModel: LiveDetailViewModel,
    val lifecycleOwner: LifecycleOwner
) : RelativeLayout(context, attrs), VideoControls {
    /**
     * Each tinted icon is created on first use and then reused on every state change.
     */
    private val playDrawable by lazy {
        DrawableUtils.getTintedDrawable(context, R.drawable.ic_play, R.color.white)
    }

    private val pauseDrawable by lazy {
        DrawableUtils.getTintedDrawable(context, R.drawable.ic_pause, R.color.white)
    }

    private val fullScreenOpenDrawable by lazy {
        DrawableUtils.getTintedDrawable(context, R.drawable.ic_fullscreen_24px, R.color.white)
    }

    private val fullScreenExitDrawable by lazy {
        DrawableUtils.getTintedDrawable(context, R.drawable.ic_fullscreen_exit_24px, R.color.white)
    }

    /**
     * Default auto-hide delay in milliseconds. scheduleHide overwrites it with the last delay
     * passed, and hide(true) and updatePlaybackState reuse that value.
     */
    private var controlsTimeout: Long = 2500L

    private val fadeDuration: Long = 300L

    private var controlsVisible: Boolean = true

    private var autoHideEnabled: Boolean = true

    private var titleAnimationEnabled: Boolean = true

    /**
     * The no-argument Handler uses the looper of the thread that builds the view. Delayed hides
     * are posted here, and removeCallbacksAndMessages(null) drops all of them at once.
     */
    private var handler = Handler()

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this RelativeLayout.
     */
    private val binding = LiveDetailVideoControlsBinding.inflate(LayoutInflater.from(context), this, true)

    private var videoView: VideoView? = null

    init {
        bindClickListeners()
        // Starts in the non-full-screen state, which keeps the navigation buttons hidden.
        updateFullScreenButton(false)
        binding.viewModel = viewModel
        binding.videoControls = this
        binding.executePendingBindings()
        // Setting the lifecycle owner lets the binding follow LiveData values from the view model.
        binding.lifecycleOwner = lifecycleOwner
    }

    private fun hideControlsFromHandler() {
        hideControls()
    }

    private fun handlePlayPauseClick(v: View) {
        togglePlayback()
    }

    private fun handleFullScreenClick(v: View) {
        goFullScreen()
    }

    private fun handleDonationClick(v: View) {
        goToFragment(LiveScreen.DONATION)
    }

    private fun handleLordeViaClick(v: View) {
        goToFragment(LiveScreen.ACCEPT_JESUS)
    }

    private fun handleAskForPrayerClick(v: View) {
        goToFragment(LiveScreen.ASK_FOR_PRAYER)
    }

    private var loading = false

    /**
     * Empty hook that setControlsVisible calls after every visibility change.
     */
    fun onVisibilityChanged() {
    }

    fun updatePlayPauseIcon(isPlaying: Boolean) {
        binding.exomediaControlsPlayPauseBtn.setImageDrawable(if (isPlaying) pauseDrawable else playDrawable)
    }

    /**
     * Despite the name, true schedules a hide after controlsTimeout and false hides the controls
     * at once.
     */
    fun hide(visible: Boolean) {
        if (visible) {
            scheduleHide(controlsTimeout)
        } else {
            hideControls()
        }
    }

    /**
     * While playing, the controls hide after the timeout. When paused or stopped, they stay shown
     * because show also cancels any pending hide.
     */
    fun updatePlaybackState(isPlaying: Boolean) {
        updatePlayPauseIcon(isPlaying)
        if (isPlaying) {
            scheduleHide(controlsTimeout)
        } else {
            show()
        }
    }

    /**
     * This does nothing unless a loading state is active, which keeps it paired with showLoading.
     * It restores the views that showLoading hid or disabled, then reapplies the play state.
     */
    fun finishLoading() {
        if (!loading) {
            return
        }

        loading = false
        binding.exomediaControlsVideoLoading.hide()
        binding.exomediaControlsInteractiveContainer.show()
        binding.exomediaControlsPlayPauseBtn.show()
        binding.exomediaControlsTextContainer.show()
        binding.exomediaControlsOverlay.show()
        binding.exomediaControlsPlayPauseBtn.isEnabled = true
        updatePlaybackState(videoView?.isPlaying ?: false)
    }

    /**
     * Keeps the video view so togglePlayback and finishLoading can read and control it, then syncs
     * the icon with the current playing state.
     */
    override fun onAttachedToView(videoView: VideoView) {
        videoView.addView(this)
        this.videoView = videoView
        updatePlayPauseIcon(videoView.isPlaying)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromView(videoView: VideoView) {
        videoView.removeView(this)
        super.onDetachedFromWindow()
    }

    /**
     * When hideInteractive is false, the buttons stay visible but play/pause is disabled. When it
     * is true, they are removed from layout. The call ends with show, so the spinner is never left
     * behind hidden controls.
     */
    fun showLoading(hideInteractive: Boolean) {
        if (loading) {
            return
        }

        loading = true
        binding.exomediaControlsVideoLoading.visibility = View.VISIBLE
        if (hideInteractive) {
            binding.exomediaControlsInteractiveContainer.visibility = View.GONE
            binding.exomediaControlsPlayPauseBtn.visibility = View.GONE
            binding.exomediaControlsOverlay.visibility = View.GONE
        } else {
            binding.exomediaControlsPlayPauseBtn.isEnabled = false
        }

        show()
    }

    fun isVisible(): Boolean {
        return controlsVisible
    }

    /**
     * The controls display no duration or progress, so the value is ignored.
     */
    fun setDuration(duration: Long) { /* No-op */ }

    /**
     * The player's state drives the controls: loading while it prepares or buffers, the play/pause
     * icon once it plays or stops.
     */
    override fun onPlaybackStateChange(state: PlaybackState) {
        when (state) {
            // Example: BUFFERING calls showLoading(false), which shows the spinner and disables
            // play/pause. A later READY clears loading, re-enables the button and calls
            // updatePlaybackState(false), which shows the paused icon and keeps the controls up.
            PlaybackState.PREPARING, PlaybackState.BUFFERING, PlaybackState.SEEKING -> showLoading(false)
            PlaybackState.READY, PlaybackState.PLAYING -> {
                finishLoading()
                updatePlaybackState(state == PlaybackState.PLAYING)
            }
            else -> {
                finishLoading()
                updatePlaybackState(false)
            }
        }
    }

    /**
     * The navigation buttons appear only in full screen. rewindButton is the button that calls
     * goFullScreen, and its icon switches between enter and exit.
     */
    fun updateFullScreenButton(isFullScreen: Boolean) {
        if (isFullScreen) {
            binding.exomediaControlsInteractiveButtons.show()
            binding.rewindButton.setImageDrawable(fullScreenExitDrawable)
        } else {
            binding.exomediaControlsInteractiveButtons.hide()
            binding.rewindButton.setImageDrawable(fullScreenOpenDrawable)
        }
    }

    fun setControlsVisible(visible: Boolean) {
        // Skipping an unchanged state stops the animations from restarting on repeated show or
        // hide calls.
        if (controlsVisible == visible) {
            return
        }

        val imageAnimation = binding.exomediaControlsOverlay

        if (visible) {
            imageAnimation.show()
        } else {
            imageAnimation.hide()
        }

        // The text container is animated unless title animation is on and the title is empty. With
        // an empty timeText, it is left as it is.
        if (!titleAnimationEnabled || !isTitleEmpty()) {
            binding.exomediaControlsTextContainer.startAnimation(
                TopViewHideShowAnimation(binding.exomediaControlsTextContainer, visible, fadeDuration)
            )
        }

        // While loading, showLoading manages the interactive views, so they are not animated here.
        if (!loading) {
            binding.exomediaControlsInteractiveContainer.startAnimation(
                BottomViewHideShowAnimation(binding.exomediaControlsInteractiveContainer, visible, fadeDuration)
            )
            binding.exomediaControlsPlayPauseBtn.startAnimation(
                BottomViewHideShowAnimation(binding.exomediaControlsPlayPauseBtn, visible, fadeDuration)
            )
        }

        // The flag is set after the animations start, so isVisible reflects the state that was
        // requested.
        controlsVisible = visible
        onVisibilityChanged()
    }

    fun hideControls() {
        // Does nothing while loading, so the spinner and controls stay up until finishLoading.
        if (autoHideEnabled && !loading) {
            handler.removeCallbacksAndMessages(null)
            clearAnimation()
            setControlsVisible(false)
        }
    }

    /**
     * A negative delay is stored but schedules nothing. A delay of 2500 hides after 2.5 seconds.
     * Earlier posts are not removed here, so several hides can be queued until show or
     * hideControls clears them.
     */
    fun scheduleHide(delay: Long) {
        controlsTimeout = delay
        if (delay >= 0 && autoHideEnabled && !loading) {
            handler.postDelayed({ hideControlsFromHandler() }, delay)
        }
    }

    fun isTitleEmpty(): Boolean {
        val title = binding.timeText.text
        // True when timeText has no text at all or an empty one.
        return title == null || title.isEmpty()
    }

    fun togglePlayback(): Boolean {
        // Returns false and does nothing until a video view has been attached.
        val videoView = videoView ?: return false
        if (videoView.isPlaying) {
            videoView.pause()
        } else {
            videoView.start()
        }

        return true
    }

    /**
     * Writes to timeText, the same view that isTitleEmpty reads.
     */
    fun setTitle(text: String) {
        binding.timeText.setText(text)
    }

    fun show() {
        // Pending hides are cleared first so that a queued hide cannot close the controls just
        // after they are shown.
        handler.removeCallbacksAndMessages(null)
        clearAnimation()
        setControlsVisible(true)
    }

    /**
     * Each button routes to one action: rewindButton to goFullScreen, shareButton to DONATION,
     * playButton to ACCEPT_JESUS and fullscreenButton to ASK_FOR_PRAYER.
     */
    fun bindClickListeners() {
        binding.exomediaControlsPlayPauseBtn.setOnClickListener { handlePlayPauseClick(it) }
        binding.rewindButton.setOnClickListener { handleFullScreenClick(it) }
        binding.shareButton.setOnClickListener { handleDonationClick(it) }
        binding.playButton.setOnClickListener { handleLordeViaClick(it) }
        binding.fullscreenButton.setOnClickListener { handleAskForPrayerClick(it) }
    }
}
