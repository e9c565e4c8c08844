package br.com.velrerix.presentation.home.pro

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.HomeProRadioFragmentBinding
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.service.RadioPlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.HomeArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The home's radio as the home shows it: play starts the radio service in the foreground with the
 * selected radio's stream and its notification, whose actions reach the service; a stream that
 * can't be reached is told and ends the service.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProRadioScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private lateinit var service: ServiceController<RadioPlayerService>

    /** A radio station on this machine: it answers each stream request with silent MP3 frames and keeps the stream open. */
    private val station = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val requested = Collections.synchronizedList(ArrayList<String>())
    private val listeners = Collections.synchronizedList(ArrayList<Socket>())

    init {
        Thread {
            while (!station.isClosed) {
                val socket = runCatching { station.accept() }.getOrNull() ?: break
                listeners.add(socket)
                requested.add(socket.getInputStream().bufferedReader().readLine().split(" ")[1])
                // MPEG-1 layer III, 128 kbit/s, 44.1 kHz: 417-byte frames whose zeroed side info decodes as silence.
                val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte() }
                runCatching {
                    socket.getOutputStream().apply {
                        write("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\n\r\n".toByteArray())
                        repeat(100) { write(frame) }
                        flush()
                    }
                }
            }
        }.apply { isDaemon = true }.start()
    }

    /** Runs the app and the player's own clock (it retries a failing stream for some seconds of its time) until the condition holds. */
    private fun awaitPlayer(condition: () -> Boolean) =
        awaitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS); condition() }

    @After
    fun stopTheService() {
        // The service's running flag is the process's: the next test finds none running.
        if (::service.isInitialized) service.destroy()
        station.close()
        listeners.forEach { it.close() }
    }

    /** The home with the church's radios ([streams]: name to stream), its radio section shown. */
    private fun homeRadio(vararg streams: Pair<String, String>): HomeProRadioFragmentBinding {
        backend.signIn()
        // The radio shows below the home's content (a home with nothing else shows its empty state).
        backend.area(HomeArea::class.java).addNews("Retiro", "Inscrições abertas", null, false, null)
        streams.forEach { (name, url) -> backend.area(HomeArea::class.java).addRadio(name, url) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        awaitUntil { home.supportFragmentManager.fragments.any { it is HomeProRadioFragment && it.view?.isShown == true } }
        val radio = home.supportFragmentManager.fragments.filterIsInstance<HomeProRadioFragment>().first { it.view?.isShown == true }
        val tab = DataBindingUtil.getBinding<HomeProRadioFragmentBinding>(radio.requireView())!!
        awaitUntil { tab.subtitle.text.toString() == streams[0].first }

        // Android creates the service it is asked to start and hands its binder to whoever binds.
        service = Robolectric.buildService(RadioPlayerService::class.java).create()
        shadowOf(backend.app).setComponentNameAndServiceForBindService(
            ComponentName(backend.app, RadioPlayerService::class.java), service.get().onBind(null))
        return tab
    }

    /** Hands the intents started for a service to the radio service in order, as Android routes them: by their component. */
    private fun deliverStartedServiceIntents() {
        awaitUntil { shadowOf(backend.app).peekNextStartedService() != null }
        while (shadowOf(backend.app).peekNextStartedService() != null) {
            val started = shadowOf(backend.app).nextStartedService
            assertEquals(RadioPlayerService::class.java.name, started.component?.className)
            service.withIntent(started).startCommand(0, 1)
        }
    }

    /** The big notification as it shows. */
    private fun notification(): View =
        shadowOf(service.get()).lastForegroundNotification.bigContentView.apply(backend.app, FrameLayout(backend.app))

    private fun View.title() = findViewById<TextView>(R.id.remote_view_radio_player_txt_title)!!.text.toString()

    @Test
    fun theChosenRadioPlaysInTheForegroundAndTheNotificationPausesAndClosesIt() {
        val tab = homeRadio("Rádio Louvor" to "http://127.0.0.1:${station.localPort}/louvor", "Rádio Palavra" to "http://127.0.0.1:${station.localPort}/palavra")
        tab.image4.performClick()
        deliverStartedServiceIntents()
        awaitUntil { requested.contains("/louvor") }
        assertEquals("Rádio Louvor", notification().title())
        awaitPlayer { tab.image3.isShown }
        assertEquals(View.VISIBLE, notification().findViewById<View>(R.id.remote_view_radio_player_pause_button)!!.visibility)

        // The next radio: the player changes with the screen, and play loads its stream.
        tab.image1.performClick()
        awaitUntil { tab.subtitle.text.toString() == "Rádio Palavra" && tab.image4.isShown }
        assertEquals("Rádio Palavra", notification().title())
        tab.image4.performClick()
        awaitPlayer { requested.contains("/palavra") && tab.image3.isShown }

        notification().findViewById<View>(R.id.remote_view_radio_player_pause_button)!!.performClick()
        deliverStartedServiceIntents()
        awaitUntil { tab.image4.isShown }
        assertEquals(View.VISIBLE, notification().findViewById<View>(R.id.remote_view_radio_player_play_button)!!.visibility)

        notification().findViewById<View>(R.id.remote_view_radio_player_close_button)!!.performClick()
        deliverStartedServiceIntents()
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
        // The screen let the service go and offers play again.
        awaitUntil { shadowOf(backend.app).nextStoppedService?.component?.className == RadioPlayerService::class.java.name }
        assertTrue(tab.image4.isShown)
    }

    @Test
    fun anUnreachableStreamIsToldAndEndsTheService() {
        // The stub backend answers the stream with 404.
        val tab = homeRadio("Rádio Louvor" to backend.server.baseUrl() + "radio/louvor.mp3")
        tab.image4.performClick()
        deliverStartedServiceIntents()
        awaitPlayer { ShadowToast.getTextOfLatestToast() == backend.app.getString(R.string.remote_view_radio_player_error) }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        awaitUntil { tab.image4.isShown }
    }

    @Test
    fun withNotificationsOffAnUnreachableStreamIsToldInADialog() {
        shadowOf(backend.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val tab = homeRadio("Rádio Louvor" to backend.server.baseUrl() + "radio/louvor.mp3")
        tab.image4.performClick()
        deliverStartedServiceIntents()
        val error = backend.app.getString(R.string.remote_view_radio_player_error)
        awaitPlayer { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == error } }
        awaitUntil { tab.image4.isShown }
    }
}
