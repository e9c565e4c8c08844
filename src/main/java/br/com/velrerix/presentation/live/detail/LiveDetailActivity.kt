/*
 * Shows a live channel passed in the launch intent. The view model publishes the channel, and the
 * activity then either builds a VideoView for a streaming channel or starts the player view's
 * YouTube playback. Screen events from the view model replace the fragment in the content
 * container. Orientation is driven by the video controls: goFullScreen requests a fixed
 * orientation, onConfigurationChanged applies the window flags, resizes the player, flips
 * orientationLocked and hands orientation back to the sensor after two seconds. Reaction uploads
 * run through WorkManager, and their results flow back into the view model.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.work.WorkInfo
import androidx.work.WorkManager
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import app.databinding.LiveDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.paymentnew.fragments.PaymentBehaviorWrapper
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import com.devbrackets.android.exomedia.ui.widget.VideoView
import event.SingleEventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import behavior.PaymentBehavior as DefaultPaymentBehavior
import ui.setFullScreen
import ui.binding.activityBinding

class LiveDetailActivity : BaseActivity(), LiveDetailCallback {

    private val binding by activityBinding<LiveDetailActivityBinding>(R.layout.live_detail_activity)

    private val viewModel by viewModel<LiveDetailViewModel> {
        // The safe cast means a missing extra, or one of another type, reaches the view model as
        // null rather than throwing.
        parametersOf(intent.getParcelableExtra<Parcelable>("PARAM_CHANNEL") as? LiveChannelUI)
    }

    private val paymentViewModel by viewModel<PaymentViewModel> {
        parametersOf(null, PaymentBehaviorWrapper(DefaultPaymentBehavior()))
    }

    private var videoView: VideoView? = null

    /**
     * Becomes true only once a streaming channel is shown; before that, rotations never toggle
     * orientationLocked or touch the controls.
     */
    private var fullScreenPending = false
    /**
     * False means the next goFullScreen asks for landscape, and true means portrait.
     */
    private var orientationLocked = false

    /**
     * Created with the activity on the main thread, so posted tasks run on the main looper.
     */
    private val handler = Handler()
    private val delayMillis: Long = 2000

    /**
     * Lazy, so the controls are only built when first needed; goFullScreen and goToFragment are
     * handed in as callbacks.
     */
    private val videoControls by lazy {
        LiveVideoControls(
            this,
            null,
            ::goFullScreen,
            ::goToFragment,
            viewModel,
            this
        )
    }

    private fun setFullScreenFlags() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * In portrait the height is set to 0; in landscape or an undefined orientation the player
     * fills the parent in both directions.
     */
    private fun updatePlayerLayout(newConfig: Configuration) {
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                val params = binding.velrerixPlayerView.layoutParams
                params.height = 0
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.velrerixPlayerView.invalidate()
            }
            Configuration.ORIENTATION_LANDSCAPE,
            Configuration.ORIENTATION_UNDEFINED -> {
                val params = binding.velrerixPlayerView.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.velrerixPlayerView.invalidate()
            }
        }
    }

    private fun bindData() {
        viewModel.channelLiveData.observe(this) {
            // A null channel matches neither branch, so nothing is shown.
            if (ChannelType.STEAMING == it?.type) {
                fullScreenPending = true
                // SENSOR lets physical rotation reach onConfigurationChanged, which only reacts
                // once fullScreenPending is set.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                playStreaming(it)
            } else if (ChannelType.YOUTUBE == it?.type) {
                showYoutubePlayer(it)
            }
        }

        // Each emitted request gets its own work-info observer bound to this lifecycle. Success
        // restores reactions from the output data, failure releases the lock, and any other state
        // is ignored.
        viewModel.sendWorkData.observe(this) {
            WorkManager.getInstance(application).getWorkInfoByIdLiveData(it.id).observe(this) { workInfo ->
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    viewModel.restoreReactions(workInfo.outputData)
                } else if (workInfo.state == WorkInfo.State.FAILED) viewModel.releaseReactionsLock()
            }
        }
    }

    private fun bindEvents() {
        viewModel.screenLiveData.observe(this,
            SingleEventObserver { currentScreen ->
                val endpoint =
                    "/api/v1/transmission/${viewModel.channelLiveData.value?.transmission?.id}/"
                // Replace keeps a single fragment in the container, tagged with the screen's enum
                // name.
                showFragmentInContainer(
                    fragment = LiveDetailScreenFactory.createScreen(currentScreen, endpoint),
                    tag = currentScreen.name
                )
            }
        )
    }

    override fun onAction() {
        viewModel.selectScreen(LiveDetailViewModel.LiveScreen.HOME)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // An undefined orientation is treated like landscape, matching updatePlayerLayout.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_UNDEFINED,
            Configuration.ORIENTATION_LANDSCAPE -> {
                setFullScreen()
                setFullScreenFlags()
            }
            else -> {
                exitFullScreen()
            }
        }

        updatePlayerLayout(newConfig)

        if (fullScreenPending) {
            // Example: start in portrait with the flag false. Full screen requests landscape, this
            // change sets the flag to true, and the next tap requests portrait.
            orientationLocked = !orientationLocked

            // Drops any earlier sensor reset, so only the latest change's two-second delay
            // applies.
            handler.removeCallbacksAndMessages(null)

            // Hand orientation back to the sensor once the rotation has settled
            handler.postDelayed({
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }, delayMillis)

            videoControls.updateFullScreenButton(orientationLocked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Accessing the delegate creates the payment view model together with the activity
        paymentViewModel

        hideSystemUi()
        binding.also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.callback = this
            it.executePendingBindings()
        }

        bindData()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()

        hideSystemUi()
        trackScreenView()
    }

    override fun onStop() {
        // Called before super so pending reactions are sent while the activity is still being
        // stopped.
        viewModel.sendReactionsInstantly()
        super.onStop()
    }

    private fun goFullScreen() {
        // The requested orientation triggers onConfigurationChanged, which flips the flag for the
        // next call.
        if (!orientationLocked) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun goToFragment(screen: LiveDetailViewModel.LiveScreen) {
        // Opening a screen also switches orientation the same way the full-screen button does.
        goFullScreen()
        viewModel.selectScreen(screen)
    }

    private fun hideSystemUi() {
        // Assigning replaces any other system UI visibility flags on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        supportActionBar?.hide()
    }

    private fun exitFullScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUi()
    }

    private fun trackScreenView() {
        AnalyticsEventBuilder().apply {
            putString("screen_name", "live_detail")
            // The id is a wider number narrowed with toInt, so values outside the Int range lose
            // their high bits.
            if (viewModel.transmissionLiveData.value != null) {
                putInt(
                    "content_id",
                    viewModel.transmissionLiveData.value!!.id.toInt()
                )
            }
        }.logEvent(this, "screen_view")
    }

    private fun playStreaming(channel: LiveChannelUI) {
        val view = VideoView(this)
        videoView = view

        // Playback starts only once the media has been prepared.
        view.setOnPreparedListener {
            view.start()
        }

        videoControls.setTitle(channel.title)
        view.videoControls = videoControls

        view.setMedia(Uri.parse(channel.url))

        binding.velrerixPlayerView.addView(view)
    }

    private fun showYoutubePlayer(channel: LiveChannelUI) {
        // A null url is passed as an empty string; playback starts at 0 seconds and follows this
        // activity's lifecycle.
        binding.velrerixPlayerView.initialize(channel.url.orEmpty(), 0f, lifecycle)
    }

    private fun showFragmentInContainer(
        fragment: Fragment,
        tag: String
    ) {
        // commit schedules the transaction, so the fragment is attached asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.viewContainerContent, fragment, tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    companion object Launcher {
        /**
         * Starts the activity with the channel under the same extra key that the view model
         * factory reads.
         */
        fun start(activity: Activity, channel: LiveChannelUI) {
            Intent(activity, LiveDetailActivity::class.java).apply {
                putExtra("PARAM_CHANNEL", channel)
            }.also { activity.startActivity(it) }
        }
    }
}
