/*
 * Runs the real HomeActivity with the app's full Koin modules over the stub backend. It moves to
 * the events tab, taps a seeded event, follows the recorded intent into EventDetailActivity and
 * checks the shown content. The event is given a phone number, a speaker and one schedule item.
 * Tapping the phone must start a dial intent with a tel: URI.
 */
package br.com.velrerix.presentation.event.pages.detail

import android.content.Intent
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText

/** An event of the home's events tab opens its detail: title, date, programme, speakers and contact. */
@RunWith(RobolectricTestRunner::class)
class EventDetailScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun anEventOfTheHomeShowsItsDetailAndCallsItsContact() {
        val area = backend.area(EventsArea::class.java)
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        event.addProperty("phone", "11999990000")
        area.addAttraction(event, "Pr. João Alves", "Preletor")
        area.addSchedule(event, "Abertura", "2030-05-10T19:00:00", "2030-05-10T20:00:00")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // Choosing the third bottom navigation option switches to the events tab, as the class
        // comment describes.
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)!!.selectedItemId = R.id.home_navigation_option_three
        awaitUntil { home.shownWithText("Conferência").isNotEmpty() }
        home.tapText("Conferência")
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)

        // The detail activity is built from the recorded intent, so it gets the extras the home
        // put there.
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java, opened).setup().visible().get()
        assertEquals("Conferência", detail.title)
        // The text "10/" and "19:00" check that the start date is shown with the day first and
        // that the start time appears. Each piece of text only needs to be shown somewhere on the
        // screen.
        awaitUntil { listOf("Pr. João Alves", "Abertura", "11999990000", "10/", "19:00").all { detail.shownWithText(it).isNotEmpty() } }

        detail.tapText("11999990000")
        // The tap may start the dial intent asynchronously, so the test waits with
        // peekNextStartedActivity, which does not remove the intent from the queue.
        awaitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:11999990000", call.dataString)
    }
}
