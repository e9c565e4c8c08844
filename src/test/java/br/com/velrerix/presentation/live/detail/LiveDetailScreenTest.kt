/*
 * Drives the live detail screen as a user reaches it, through the live home's channel row, against
 * the stub backend with the app's own Koin modules. openTheLiveFromTheLiveHome seeds a channel
 * with a running transmission and stores its id and the activity controller. Stream tests must
 * then call openTheStream, which fills the controls binding that openFromTheControls clicks.
 * openFromTheControls enters full screen, turns the device to landscape and back around a button
 * click, and returns the binding of the fragment tagged with the chosen screen. The tests check
 * reactions, the playback controls after buffering, and what the prayer, accept-Jesus and donation
 * screens send or show.
 */
package br.com.velrerix.presentation.live.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.LiveDetailAskForPrayerFragmentBinding
import app.databinding.LiveDetailActivityBinding
import app.databinding.LiveDetailLordeViaFragmentBinding
import app.databinding.LiveDetailVideoControlsBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.ui.widget.VideoView
import javax.microedition.khronos.egl.EGLDisplay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.DonationsArea
import stubs.server.LiveArea
import stubs.server.PrayerRequestsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signIn
import testutil.tapText
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * A live as the live home opens it: a reaction tapped on a YouTube live reaches the church and
 * its count shows; a stream plays under its controls, which in full screen open the ask-for-prayer,
 * accept-Jesus and donation screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LiveDetailScreenTest.NoGl::class])
class LiveDetailScreenTest {
    /**
     * The GL device a stopped video view clears its surface on: there is none under Robolectric, so
     * its display is refused (the video view logs that, as on a device without EGL).
     */
    @Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
    class NoGl {
        /**
         * Every request for the EGL display fails, so code that clears a GL surface meets this
         * error instead of a native call.
         */
        @Implementation
        fun eglGetDisplay(display: Any?): EGLDisplay = throw IllegalStateException("no EGL display")

        companion object {
            // Shadowed as a no-op so that loading EGLImpl under Robolectric runs no native
            // initialisation.
            @JvmStatic
            @Implementation
            fun _nativeClassInit() = Unit
        }
    }

    /**
     * Loads the app's own Koin modules so the activities resolve their view models and
     * repositories as in the app.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private val live get() = backend.area(LiveArea::class.java)
    /**
     * Id of the seeded transmission. It is set by openTheLiveFromTheLiveHome and read back in
     * assertions such as the accept-Jesus form's transmission URI.
     */
    private var transmission = 0L
    /**
     * Set by openTheLiveFromTheLiveHome; every helper and test that reads the activity needs that
     * call first.
     */
    private lateinit var controller: ActivityController<LiveDetailActivity>
    /**
     * Set by openTheStream; openFromTheControls reads its buttons and fails on an uninitialised
     * property if the stream was not opened.
     */
    private lateinit var controls: LiveDetailVideoControlsBinding

    /** Taps the live channel's row of the live home and opens the live with the intent that starts. */
    private fun openTheLiveFromTheLiveHome(type: String, url: String) {
        // The transmission runs from thirty minutes ago to an hour ahead, so the channel has one
        // going on now.
        val now = LocalDateTime.now()
        val channel = live.addChannel("Canal da Sede", type, url)
        transmission = live.addTransmission(channel, "Culto da manhã", now.minusMinutes(30), now.plusMinutes(60))
        val home = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        // The home loads its channels from the backend asynchronously, so the row is awaited
        // before it is tapped.
        awaitUntil { home.shownWithText("Canal da Sede").isNotEmpty() }
        home.tapText("Canal da Sede")
        awaitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent the tap started, so the live opens with exactly the
        // extras the home put on it.
        controller = Robolectric.buildActivity(LiveDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible()
    }

    /** A stream (a progressive one on the stub's host: the served ExoMedia has no HLS) plays in a video view under the live's controls. */
    private fun openTheStream() {
        // The stream URL points at the stub server, so the video view loads from the test backend.
        openTheLiveFromTheLiveHome("multiplier", backend.server.baseUrl() + "stream/culto.mp4")
        val player = controller.get().findViewById<ViewGroup>(R.id.velrerix_player_view)!!
        // The video view appears in the player container only after the screen sets up, so it is
        // awaited before single() picks it.
        awaitUntil { (0 until player.childCount).any { player.getChildAt(it) is VideoView } }
        val video = (0 until player.childCount).map { player.getChildAt(it) }.filterIsInstance<VideoView>().single()
        // The live's controls are inflated with data binding as the first child of the video
        // view's controls, and their binding is recovered from that view.
        controls = DataBindingUtil.getBinding<LiveDetailVideoControlsBinding>((video.videoControls as ViewGroup).getChildAt(0))!!
        // timeText shows the channel title here, which confirms the controls belong to the opened
        // live.
        assertEquals("Canal da Sede", controls.timeText.text.toString())
    }

    /** The device turns as the screen asked (the live declares it handles the turn itself). */
    /** A member with a birthday and a phone opens the accept-Jesus form from the stream and ticks the box for their own data. */
    private fun openTheAcceptJesusFormWithOwnData(): LiveDetailLordeViaFragmentBinding {
        // The signed-in member gets a birthday and a mobile phone so the opt-in has these to fill
        // into the form.
        backend.signIn {
            addProperty("birthday", "1990-05-17")
            addProperty("mobile_phone", "+5511987654321")
        }
        openTheStream()
        // Here the controls' playButton is the one that opens the accept-Jesus screen once in full
        // screen.
        val form = openFromTheControls<LiveDetailLordeViaFragmentBinding>(controls.playButton, LiveDetailViewModel.LiveScreen.ACCEPT_JESUS)
        form.optInCheckBox.performClick()
        // Idling lets the tick's effects reach the form before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /**
     * The assertion comes first, so a screen that did not request this orientation fails here
     * instead of being turned anyway. The qualifiers and the configuration change then imitate the
     * device turning.
     */
    private fun turn(orientation: Int, qualifier: String) {
        assertEquals(orientation, controller.get().requestedOrientation)
        RuntimeEnvironment.setQualifiers(qualifier)
        controller.configurationChange()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Full screen from the controls, then one of the screen buttons it shows: the screen opens under the player. */
    private fun <T : ViewDataBinding> openFromTheControls(button: View, screen: LiveDetailViewModel.LiveScreen): T {
        // rewindButton is the control that asks for full screen here, and turn checks that it
        // requested landscape.
        controls.rewindButton.performClick()
        turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, "+land")
        // The screen button must be visible in full screen before it is clicked.
        assertTrue(button.isShown)
        button.performClick()
        // Clicking a screen button asks for portrait again, which turn checks before turning back.
        turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, "+port")
        val fragments = controller.get().supportFragmentManager
        // Each screen's fragment is tagged with its LiveScreen name. The wait ends when its view
        // is on screen, and the binding is taken from that view.
        awaitUntil { fragments.findFragmentByTag(screen.name)?.view?.isShown == true }
        return DataBindingUtil.getBinding<T>(fragments.findFragmentByTag(screen.name)!!.requireView())!!
    }

    @Test
    fun aTappedReactionOfAYouTubeLiveIsSentAndCounted() {
        openTheLiveFromTheLiveHome("youtube", "https://www.youtube.com/watch?v=abc123")
        val screen = DataBindingUtil.findBinding<LiveDetailActivityBinding>(controller.get().findViewById<View>(R.id.viewSeparatorActions)!!)!!

        // The first tab is the amen reaction; tapping it counts locally and queues the tap for the
        // next batch.
        screen.tabOne.container.performClick()
        // The taps of the last 20 s go out together, counted from when the live's first fetch of the counts is back.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(21, TimeUnit.SECONDS); live.reactionTotals(transmission)["amen"] == 1 }
        // The tab's label follows the amen count and must read 1.
        awaitUntil { screen.tabOne.label.text.toString() == "1" }
    }

    @Test
    fun aYouTubeLiveOpensItsScreensFromTheButtonsUnderThePlayer() {
        openTheLiveFromTheLiveHome("youtube", "https://www.youtube.com/watch?v=abc123")
        val screen = controller.get()
        // A YouTube live shows its screen buttons under the player without entering full screen.
        assertTrue(screen.shownWithText("Doar").isNotEmpty() && screen.shownWithText("Aceitei Jesus").isNotEmpty())
        screen.tapText("Pedir oração")
        // Tapping the ask-for-prayer button shows the fragment tagged ASK_FOR_PRAYER.
        awaitUntil { screen.supportFragmentManager.findFragmentByTag(LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER.name)?.view?.isShown == true }
    }

    @Test
    fun aStreamPausedWhileBufferingCanBePlayedAgain() {
        openTheStream()
        // The controls binding sits inside LiveVideoControls, which is handed the player's state
        // changes directly here.
        val player = controls.root.parent as LiveVideoControls
        // The device's player buffers, then is paused before it is ready.
        player.onPlaybackStateChange(PlaybackState.BUFFERING)
        player.onPlaybackStateChange(PlaybackState.PAUSED)
        // After a pause during buffering, the play-pause button stays enabled and the loading
        // indicator is hidden, so playback can be started again.
        assertTrue(controls.exomediaControlsPlayPauseBtn.isEnabled)
        assertFalse(controls.exomediaControlsVideoLoading.isShown)
    }

    @Test
    fun aPrayerRequestIsSentFromTheLiveAndBlankTextIsRefused() {
        backend.signIn()
        openTheStream()
        // fullscreenButton is the one that opens the ask-for-prayer screen in full screen.
        val form = openFromTheControls<LiveDetailAskForPrayerFragmentBinding>(controls.fullscreenButton, LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER)

        form.categoryInput.setText("Saúde")
        // Text of only spaces counts as blank: the field shows an error and the backend receives
        // no request.
        form.prayerInput.setText("  ")
        form.retryButton.performClick()
        awaitUntil { form.prayerLayout.error != null }
        assertTrue(backend.area(PrayerRequestsArea::class.java).requests().isEmpty())

        form.prayerInput.setText("Pela saúde da minha mãe")
        // retryButton sends the form here; contentLayout being shown marks the request as sent.
        form.retryButton.performClick()
        awaitUntil { form.contentLayout.isShown }
        val sent = backend.area(PrayerRequestsArea::class.java).requests().single()
        // The category typed as Saúde reaches the backend as request type health.
        assertEquals("health", sent.get("request_type").asString)
        assertEquals("Pela saúde da minha mãe", sent.get("description").asString)
    }

    @Test
    fun theMemberAcceptsJesusWithTheirOwnDataFromTheLive() {
        val form = openTheAcceptJesusFormWithOwnData()
        // The opt-in filled the name from the signed-in member's data.
        assertEquals("Ana Souza", form.nameEditText.text.toString())
        form.submitButton.performClick()

        awaitUntil { live.acceptJesusForms().isNotEmpty() }
        val sent = live.acceptJesusForms().single()
        assertEquals("Ana Souza", sent.get("full_name").asString)
        assertEquals("ana@example.com", sent.get("email").asString)
        // The form points at the transmission through its API resource URI, built from the seeded
        // id.
        assertEquals("/api/v1/transmission/$transmission/", sent.get("transmission").asString)
        awaitUntil { form.messageText.isShown }
        // The success message is compared against the app's string resource, read through the
        // activity.
        assertEquals(controller.get().getString(R.string.live_detail_accept_jesus_msg_success), form.messageText.text.toString())
    }

    @Test
    fun aFormSentAfterAnotherNeedsItsOwnBirthday() {
        val form = openTheAcceptJesusFormWithOwnData()
        // The first form goes out with the member's own data.
        form.submitButton.performClick()
        awaitUntil { form.messageText.isShown }

        // "Send another": a friend's data, without a birthday.
        form.acceptButton.performClick()
        // Idling lets the form reset before the friend's data is typed.
        shadowOf(Looper.getMainLooper()).idle()
        form.nameEditText.setText("João Lima")
        form.emailEditText.setText("joao@example.com")
        form.phoneEditText.setText("11912345678")
        form.submitButton.performClick()
        // The wait ends on either outcome, so a second form reaching the server fails the next
        // assertion instead of timing out.
        awaitUntil { form.birthDateLayout.error != null || live.acceptJesusForms().size > 1 }
        // Only the first form arrived: the friend's form, without a birthday, stops at the birth
        // date error.
        assertEquals(1, live.acceptJesusForms().size)
    }

    @Test
    fun theDonationScreenListsTheChurchsDonationTypesAndATypeOpensThePayment() {
        backend.signIn()
        // A donation type added before the screen opens must be listed by the donation screen.
        backend.area(DonationsArea::class.java).addType("Oferta do culto", false, false, 1)
        openTheStream()
        // shareButton opens the donation screen here. The binding type stays generic because only
        // the fragment tag is checked.
        openFromTheControls<ViewDataBinding>(controls.shareButton, LiveDetailViewModel.LiveScreen.DONATION)

        awaitUntil { controller.get().shownWithText("Oferta do culto").isNotEmpty() }
        controller.get().tapText("Oferta do culto")
        shadowOf(Looper.getMainLooper()).idle()
        val tab = controller.get().supportFragmentManager.findFragmentByTag(LiveDetailViewModel.LiveScreen.DONATION.name)!!
        // The payment opens nested: the DONATION tab holds a DonationsFragment, which holds the
        // PaymentFragment.
        val donations = tab.childFragmentManager.fragments.filterIsInstance<DonationsFragment>().single()
        assertTrue(donations.childFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView().isShown)
    }
}
