/*
 * Tests the preach audio service under Robolectric's service controller. One test prepares a
 * preach whose stream URL points at a path the stub server does not have. It checks the loading
 * status and the notification title, then polls until the service stops itself. The other test
 * sends the stop action as a start command. It checks that the service left the foreground and
 * stopped itself, and that its static running flag clears after destroy.
 */
package br.com.velrerix.presentation.service

import android.app.Notification
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixAudioSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** The preach audio service: a foreground notification naming the preach, and its actions drive the player. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerServiceImplTest {

    /**
     * The second argument is the title the notification must show; the stream URL is the only part
     * that varies between callers.
     */
    private fun preach(streamUrl: String) = Dallatix(
        7, "A graça que basta", null, "Pr. João", null, true, null, null, null, null, streamUrl,
        null, false, null, true, null, null, null, null, false
    )

    /**
     * Creates the service and delivers a first start command with start id 1, which is what makes
     * isRunning true in the first test.
     */
    private fun start(): ServiceController<MediaPlayerServiceImpl> =
        Robolectric.buildService(MediaPlayerServiceImpl::class.java).create().startCommand(0, 1)

    /**
     * Each action is an intent whose action string is the app's action prefix plus the given name,
     * sent as a further start command with start id 2.
     */
    private fun ServiceController<MediaPlayerServiceImpl>.send(action: String) =
        withIntent(Intent("br.com.velrerix.comuvidaplena.ACTION.$action")).startCommand(0, 2)

    /**
     * The shadow keeps the last notification passed to startForeground.
     */
    private fun notification(service: MediaPlayerServiceImpl): Notification = shadowOf(service).lastForegroundNotification

    /**
     * The title is read from the notification's extras, where NotificationCompat stores it.
     */
    private fun Notification.title() = extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString()

    @Test
    fun preparingAPreachNamesItAndAnUnreachableStreamStopsTheService() {
        StubServer.start().use { server ->
            val controller = start()
            val service = controller.get()
            assertTrue(MediaPlayerServiceImpl.isRunning())

            service.player!!.prepare(DallatixAudioSession(preach(server.baseUrl() + "audio/missing.mp3")).createMedia(), false)

            assertEquals(MediaPlayerStatus.LOADING, service.player!!.playerStatus)
            assertEquals("A graça que basta", notification(service).title())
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
    fun stopActionStopsThePlayerAndTheService() {
        val controller = start()
        val service = controller.get()

        controller.send("STOP_SERVICE_AUDIO")

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        // The running flag is cleared only by destroy, after the stop.
        controller.destroy()
        assertTrue(!MediaPlayerServiceImpl.isRunning())
    }
}
