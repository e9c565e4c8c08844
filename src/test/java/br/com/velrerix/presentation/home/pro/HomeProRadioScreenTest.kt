package br.com.velrerix.presentation.home.pro

import android.content.ComponentName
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import stubs.server.HomeArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * The home's radio as the home shows it: play starts the radio service in the foreground with its
 * notification, whose close button stops it; an unreachable stream is told and ends the service.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProRadioScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private lateinit var service: ServiceController<RadioPlayerService>

    /** Runs the main looper without moving its clock (the player's own thread answers meanwhile) until the condition holds. */
    private fun settle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The home with the church's radio, its play button tapped; the service runs as Android runs it. */
    private fun playTheHomeRadio(): HomeProRadioFragmentBinding {
        // The radio shows below the home's content (a home with nothing else shows its empty state).
        backend.area(HomeArea::class.java).addNews("Retiro", "Inscrições abertas", null, false, null)
        backend.area(HomeArea::class.java).addRadio("Rádio Louvor", backend.server.baseUrl() + "radio/louvor.mp3")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        awaitUntil(10_000) { home.supportFragmentManager.fragments.any { it is HomeProRadioFragment && it.view?.isShown == true } }
        val radio = home.supportFragmentManager.fragments.filterIsInstance<HomeProRadioFragment>().first { it.view?.isShown == true }
        val tab = DataBindingUtil.getBinding<HomeProRadioFragmentBinding>(radio.requireView())!!
        awaitUntil { tab.subtitle.text.toString() == "Rádio Louvor" }

        // Android creates the service it is asked to start and hands its binder to whoever binds.
        service = Robolectric.buildService(RadioPlayerService::class.java).create()
        shadowOf(backend.app).setComponentNameAndServiceForBindService(
            ComponentName(backend.app, RadioPlayerService::class.java), service.get().onBind(null))
        tab.image4.performClick()
        settle { shadowOf(backend.app).peekNextStartedService() != null }
        val started = shadowOf(backend.app).nextStartedService
        assertEquals(RadioPlayerService::class.java.name, started.component!!.className)
        service.withIntent(started).startCommand(0, 1)
        return tab
    }

    @Test
    fun playStartsTheRadioInTheForegroundAndTheNotificationsCloseButtonStopsIt() {
        val tab = playTheHomeRadio()
        settle { shadowOf(service.get()).lastForegroundNotification != null }
        val shown = shadowOf(service.get()).lastForegroundNotification.bigContentView.apply(backend.app, FrameLayout(backend.app))
        assertEquals("Rádio Louvor", shown.findViewById<TextView>(R.id.remote_view_radio_player_txt_title)!!.text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.remote_view_radio_player_progress_bar)!!.visibility)
        settle { tab.progressBar.isShown }

        shown.findViewById<View>(R.id.remote_view_radio_player_close_button)!!.performClick()
        settle { shadowOf(backend.app).peekNextStartedService() != null }
        service.withIntent(shadowOf(backend.app).nextStartedService).startCommand(0, 2)
        settle { tab.image4.isShown }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
    }

    @Test
    fun anUnreachableStreamIsToldAndEndsTheService() {
        playTheHomeRadio()
        // The stub answers the stream with 404.
        awaitUntil(10_000) { ShadowToast.getTextOfLatestToast() == backend.app.getString(R.string.remote_view_radio_player_error) }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
