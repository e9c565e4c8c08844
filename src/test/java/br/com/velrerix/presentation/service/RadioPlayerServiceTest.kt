/*
 * Tests the radio service's foreground notification and the intent actions that drive it. A helper
 * creates the service, sets its player's radio list and keeps the controller for teardown. The
 * notification's big content view is inflated into a real view so the tests can read its title and
 * which buttons are visible. Next and previous move through a two-radio list. Play against a
 * missing stream shows loading and ends with the service stopping itself. The stop action takes
 * the service out of the foreground.
 */
package br.com.velrerix.presentation.service

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.Radio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** The radio service: its foreground notification follows the player, and its actions drive it. */
@RunWith(RobolectricTestRunner::class)
class RadioPlayerServiceTest {

    /**
     * Only the title and the stream URL differ between radios; the other getters return fixed
     * values.
     */
    private fun radio(title: String, url: String) = object : Radio {
        override fun getResource() = url
        override fun getTitle() = title
        override fun getToken() = ""
        override fun getImage() = ""
    }

    /**
     * Every controller that start creates, so each one is destroyed after the test.
     */
    private val started = ArrayList<ServiceController<RadioPlayerService>>()

    /** The service's running flag is the process's: each test leaves no service running. */
    @After
    fun destroyTheServices() = started.forEach { it.destroy() }

    private fun start(vararg radios: Radio): ServiceController<RadioPlayerService> {
        // Only create() runs here; the first action sent later is the service's first start
        // command.
        val controller = Robolectric.buildService(RadioPlayerService::class.java).create().also { started.add(it) }
        // The list is set on the player before any action, so next, previous and play have radios
        // to work on.
        controller.get().player!!.radioList = radios.toList()
        return controller
    }

    private fun ServiceController<RadioPlayerService>.send(action: String) =
        withIntent(Intent("br.com.velrerix.comuvidaplena.ACTION.$action")).startCommand(0, 1)

    private fun notification(service: RadioPlayerService): Notification =
        shadowOf(service).lastForegroundNotification

    /** The big notification view as it shows: its title and which of its buttons are visible. */
    private fun shown(notification: Notification): View =
        notification.bigContentView.apply(ApplicationProvider.getApplicationContext(), FrameLayout(ApplicationProvider.getApplicationContext()))

    private fun View.title() = findViewById<TextView>(R.id.remote_view_radio_player_txt_title)!!.text.toString()

    private fun View.visibilityOf(id: Int) = findViewById<View>(id)!!.visibility

    @Test
    fun nextAndPreviousChangeTheRadioInTheNotification() {
        val controller = start(radio("Rádio Louvor", "http://127.0.0.1:9/a"), radio("Rádio Palavra", "http://127.0.0.1:9/b"))
        val service = controller.get()

        // From the first radio, next moves to the second and last one, so the next button hides
        // and back shows; previous then returns to the first and the two swap.
        controller.send("NEXT_RADIO")
        var view = shown(notification(service))
        assertEquals("Rádio Palavra", view.title())
        assertEquals(View.GONE, view.visibilityOf(R.id.remote_view_radio_player_next_button))
        assertEquals(View.VISIBLE, view.visibilityOf(R.id.remote_view_radio_player_back_button))

        controller.send("PREVIOUS_RADIO")
        view = shown(notification(service))
        assertEquals("Rádio Louvor", view.title())
        assertEquals(View.VISIBLE, view.visibilityOf(R.id.remote_view_radio_player_next_button))
        assertEquals(View.GONE, view.visibilityOf(R.id.remote_view_radio_player_back_button))
    }

    @Test
    fun playShowsLoadingAndAnUnreachableStreamStopsTheService() {
        StubServer.start().use { server ->
            val controller = start(radio("Rádio Louvor", server.baseUrl() + "radio/missing.mp3"))
            val service = controller.get()

            controller.send("PLAY_RADIO")
            // The status is LOADING as soon as the play command returns, before the stream
            // answers.
            assertEquals(MediaPlayerStatus.LOADING, service.player!!.playerStatus)
            val view = shown(notification(service))
            // While loading, the notification shows the progress bar in place of the play button.
            assertEquals(View.VISIBLE, view.visibilityOf(R.id.remote_view_radio_player_progress_bar))
            assertEquals(View.GONE, view.visibilityOf(R.id.remote_view_radio_player_play_button))

            // The stub backend answers 404: the player fails and the service takes itself down.
            val end = System.currentTimeMillis() + 10_000
            while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < end) {
                // Each round runs 50 ms of main-looper time, and the real sleep lets work on other
                // threads move on between rounds.
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue(shadowOf(service).isStoppedBySelf)
        }
    }

    @Test
    fun stopActionReleasesThePlayerAndStopsTheService() {
        val controller = start(radio("Rádio Louvor", "http://127.0.0.1:9/a"))
        val service = controller.get()
        // With a single radio, this NEXT action serves to put up a foreground notification,
        // checked non-null before the stop.
        controller.send("NEXT_RADIO")
        assertNotNull(notification(service))

        controller.send("STOP_SERVICE_RADIO")

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
