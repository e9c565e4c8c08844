/*
 * Checks the events tab of the real HomeActivity, and EventHomeActivity on its own, against the
 * stub backend with the app's full Koin modules. The shows helper searches the window's views for
 * visible text. The tab test waits until all three seeded events are shown and the loading text is
 * gone. The second test sends a cancelled activity result back to EventHomeActivity and checks
 * that its events are still shown.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import android.view.View
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The events tab of the home: the highlighted events and the next events of the backend, without a loading label once loaded. */
@RunWith(RobolectricTestRunner::class)
class EventHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * findViewsWithText collects the views whose text contains the given string, ignoring case.
     * isShown also requires every ancestor to be visible, so hidden sections do not count.
     */
    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    @Test
    fun theEventsTabShowsTheHighlightedAndTheNextEvents() {
        val area = backend.area(EventsArea::class.java)
        area.addEvent("Culto de jovens", "2030-05-10T19:00:00", "2030-05-10T22:00:00")
        area.addEvent("Retiro de casais", "2030-05-12T09:00:00", "2030-05-12T18:00:00")
        // Only the conference is highlighted, so it is expected in the highlighted section. The
        // other two events are expected among the next events.
        area.addEvent("Conferência", "2030-05-11T19:00:00", "2030-05-11T22:00:00").addProperty("is_highlighted", true)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)!!.selectedItemId = R.id.home_navigation_option_three
        val screen = home.window.decorView
        // Every next event has its row, and once loaded no section says it is loading.
        awaitUntil { screen.shows("Culto de jovens") && screen.shows("Retiro de casais") && screen.shows("Conferência") && !screen.shows(home.getString(R.string.loading)) }
    }

    @Test
    fun aResultComingBackToTheEventHomeLeavesItShowingItsEvents() {
        backend.area(EventsArea::class.java).addEvent("Culto de jovens", "2030-05-10T19:00:00", "2030-05-10T22:00:00")
        // EventHomeActivity is launched directly, without going through the home tabs.
        val eventHome = Robolectric.buildActivity(EventHomeActivity::class.java).setup().visible().get()
        awaitUntil { eventHome.window.decorView.shows("Culto de jovens") }

        // The result is fed back for a request that was actually started. The request code 1 and
        // RESULT_CANCELED with no data stand in for returning from the detail screen.
        val request = Intent(eventHome, EventDetailActivity::class.java)
        eventHome.startActivityForResult(request, 1)
        shadowOf(eventHome).receiveResult(request, Activity.RESULT_CANCELED, null)
        // The check runs again after the result to make sure handling the result leaves the list
        // visible.
        awaitUntil { eventHome.window.decorView.shows("Culto de jovens") }
    }
}
