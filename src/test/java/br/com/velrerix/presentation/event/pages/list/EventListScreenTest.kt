/*
 * Drives the events screens under Robolectric against a stub backend, from the home's events tab
 * to the list, filter, calendar and detail screens. Each test seeds events or categories through
 * EventsArea and then builds the activity under test. It waits with awaitUntil, since the screens
 * fill in after the backend answers. Navigation is checked through the shadow's queue of started
 * activities: started reads the recorded Intent and asserts its target class. The next activity is
 * then built from that same Intent, so it gets the extras the app really passed. opensDetail then
 * closes each path by tapping an event and checking the detail's extras.
 */
package br.com.velrerix.presentation.event.pages.list

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.event.adapters.CalendarAdapter
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarFragment
import br.com.velrerix.presentation.event.model.EventMonthModel
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.all
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** From the home's events tab: all the events (with the filter screen), the highlighted ones and the calendar, each opening an event's detail. */
@RunWith(RobolectricTestRunner::class)
class EventListScreenTest {
    /**
     * Starts each test's stub backend with the app's repository, mapper, use-case, facade,
     * view-model, custom-view and validator modules, so the screens run with these modules.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Declared with get(), so each use asks the rule for the events area at that moment rather
     * than once when the test object is built.
     */
    private val area get() = backend.area(EventsArea::class.java)

    private fun eventsTab(): Activity {
        // setup() takes the home through its lifecycle to resumed, so its layout and bottom
        // navigation exist before the tab is selected.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // Selecting the third option is how this class reaches the events tab; every test that
        // starts from the home goes through here.
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)!!.selectedItemId = R.id.home_navigation_option_three
        return home
    }

    private fun Activity.started(type: Class<out Activity>): Intent {
        // Starting an activity can happen after a background load, so the queue is peeked until a
        // start is recorded.
        awaitUntil { shadowOf(this).peekNextStartedActivity() != null }
        // peekNextStartedActivity only looks, while nextStartedActivity removes the start from the
        // queue, so a later call sees the following start. A tap that opened another screen fails
        // on the class-name check.
        return shadowOf(this).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }
    }

    /** Taps [text] on [screen]; the event's detail is started with its id and title. */
    private fun opensDetail(screen: Activity, text: String, id: Int) {
        // Rows are bound after the backend answers, so the text is waited for before it is tapped.
        awaitUntil { screen.shownWithText(text).isNotEmpty() }
        screen.tapText(text)
        val detail = screen.started(EventDetailActivity::class.java)
        // The extras are read with the same keys the app uses. A missing id would read back as the
        // default 0 and fail the comparison.
        assertEquals(id, detail.getIntExtra("com.br.velrerix.param_event_id", 0))
        assertEquals(text, detail.getStringExtra("com.br.velrerix.param_event_title"))
    }

    @Test
    fun theListTitleOpensAllTheEventsAndAnEventItsDetail() {
        // The returned JSON object holds the id the backend gave the event, which is compared
        // later with the detail's extra.
        val youth = area.addEvent("Culto de jovens", "2030-05-10T19:00:00", "2030-05-10T22:00:00")

        val home = eventsTab()
        // Seeing the event on the home shows the tab has loaded before its title is clicked.
        awaitUntil { home.shownWithText("Culto de jovens").isNotEmpty() }
        home.findViewById<android.view.View>(R.id.event_list_title)!!.performClick()
        // The list is built from the very Intent the home started, so it receives the extras of
        // the real navigation.
        val list = Robolectric.buildActivity(EventListActivity::class.java, home.started(EventListActivity::class.java)).setup().visible().get()

        opensDetail(list, "Culto de jovens", youth.get("id").asInt)
    }

    @Test
    fun aHighlightedEventOpensItsDetailAndItsTitleTheEventHome() {
        val highlighted = area.addEvent("Conferência", "2030-05-11T19:00:00", "2030-05-11T22:00:00")
        // The flag is set before the home is built, so its first load already finds the event
        // highlighted.
        highlighted.addProperty("is_highlighted", true)

        val home = eventsTab()
        // Waits for exactly one row, the one seeded event. The safe call keeps the wait going
        // while the recycler view can't be found yet.
        awaitUntil { home.findViewById<RecyclerView>(R.id.event_highlighted_list_recycler_view)?.childCount == 1 }
        val row = home.findViewById<RecyclerView>(R.id.event_highlighted_list_recycler_view)!!
        row.getChildAt(0).performClick()
        val detail = home.started(EventDetailActivity::class.java)
        assertEquals(highlighted.get("id").asInt, detail.getIntExtra("com.br.velrerix.param_event_id", 0))

        // The same home then opens the event home from the highlighted section's title.
        home.findViewById<android.view.View>(R.id.event_highlighted_title)!!.performClick()
        home.started(EventHomeActivity::class.java)
    }

    @Test
    fun theCalendarOfTheMenuShowsTheComingEventsAndOpensOne() {
        // The day is counted from today, so the event is always ahead of the calendar's current
        // month whatever day the test runs.
        val day = LocalDate.now().plusDays(10)
        val retreat = area.addEvent("Retiro de casais", "${day}T09:00:00", "${day}T18:00:00")

        val home = eventsTab()
        awaitUntil { home.shownWithText("Retiro de casais").isNotEmpty() }
        // The shadow clicks the options-menu item as if it were picked from the home's menu.
        shadowOf(home).clickMenuItem(R.id.event_main_menu_calendar_item)
        val calendar = Robolectric.buildActivity(EventCalendarActivity::class.java, home.started(EventCalendarActivity::class.java)).setup().visible().get()
        opensDetail(calendar, "Retiro de casais", retreat.get("id").asInt)
    }

    @Test
    fun theFilterScreenNarrowsTheListToTheChosenCategory() {
        // Only the first event gets this category's id in its categories array. Filtering by it
        // should therefore leave one row fewer.
        val youth = area.addCategory("Jovens")
        area.addEvent("Culto de jovens", "2030-05-10T19:00:00", "2030-05-10T22:00:00").getAsJsonArray("categories").add(youth.get("id"))
        area.addEvent("Retiro de casais", "2030-05-20T09:00:00", "2030-05-20T18:00:00")

        val list = Robolectric.buildActivity(EventListActivity::class.java).setup().visible().get()
        val rows = list.findViewById<br.com.flima.powerfulrecyclerview.PowerfulRecyclerView>(R.id.event_list_recycler_view)!!.recyclerView
        awaitUntil { list.shownWithText("Culto de jovens").isNotEmpty() }
        // The row count before filtering is the baseline, so the check below compares counts
        // rather than expecting a fixed number.
        val before = rows.adapter!!.itemCount
        list.findViewById<android.view.View>(R.id.event_list_title)!!.performClick()
        val request = list.started(EventListFilterActivity::class.java)
        val filter = Robolectric.buildActivity(EventListFilterActivity::class.java, request).setup().visible().get()
        awaitUntil { filter.shownWithText("Jovens").isNotEmpty() }
        // Once the categories have loaded, neither the category error nor the empty-filter text
        // may be shown.
        assertTrue(filter.shownWithText(filter.getString(R.string.event_error_category_text)).isEmpty())
        assertTrue(filter.shownWithText(filter.getString(R.string.event_list_filter_empty)).isEmpty())
        filter.tapText("Jovens")
        filter.tapText(filter.getString(R.string.event_list_filter_apply))
        // Tapping apply must finish the filter screen with its result set.
        assertTrue(filter.isFinishing)

        // Robolectric doesn't pass results between activities by itself, so the filter's result
        // intent is handed to the list against the original request.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        // The backend answers the chosen category's event only.
        awaitUntil { rows.adapter!!.itemCount == before - 1 }
        // The event with the chosen category is still listed after the reload.
        assertTrue(list.shownWithText("Culto de jovens").isNotEmpty())
    }

    @Test
    fun withoutEventsTheListSaysSo() {
        // With nothing seeded the backend has no events, so the list must end on its empty text.
        val list = Robolectric.buildActivity(EventListActivity::class.java).setup().visible().get()
        awaitUntil { list.shownWithText(list.getString(R.string.event_empty_text)).isNotEmpty() }
    }

    @Test
    fun withoutEventsTheCalendarSaysSoForEachMonth() {
        val calendar = Robolectric.buildActivity(EventCalendarActivity::class.java).setup().visible().get()
        // The resource is a format string. Only its fixed text before the first % is matched,
        // because the shown text has the month filled in.
        val noEvent = calendar.resources.getString(R.string.event_calendar_no_event_registered).substringBefore("%")
        awaitUntil { calendar.shownWithText(noEvent).isNotEmpty() }
    }

    @Test
    fun aMonthOfNextYearChosenInTheCalendarStaysChosenAfterARotation() {
        val controller = Robolectric.buildActivity(EventCalendarActivity::class.java).setup().visible()
        val dropdown = controller.get().findViewById<android.widget.AutoCompleteTextView>(R.id.event_calendar_month_auto_complete_text_view)!!
        // DateFormatSymbols numbers the months from 0, so months[2] is March. The label is built
        // with the same format resource and next year's number.
        val march = controller.get().getString(R.string.event_calendar_year_month_format, DateFormatSymbols().months[2], LocalDate.now().year + 1)
        // The dropdown's entries are this year's months and then next year's: entry 14 is March of next year.
        dropdown.setText(march, false)
        // Setting the text doesn't fire the listener that records a choice, so the item click is
        // sent by hand. This year's twelve months take positions 0 to 11, so March of next year is
        // 12 + 2 = 14.
        dropdown.onItemClickListener.onItemClick(null, dropdown, 14, 14L)

        // recreate destroys and rebuilds the activity as a rotation does, so the chosen month has
        // to come back from saved state.
        val calendar = controller.recreate().get()
        awaitUntil { calendar.shownWithText(march).isNotEmpty() }
        // The rebuilt screen must hold exactly one calendar fragment, not a restored one plus a
        // new one.
        assertEquals(1, calendar.supportFragmentManager.fragments.count { it is EventCalendarFragment })
    }

    @Test
    fun theCalendarLabelsTheMonthsAfterAnEventOfNextYearWithNextYear() {
        val year = LocalDate.now().year + 1
        area.addEvent("Retiro de carnaval", "$year-02-10T09:00:00", "$year-02-10T18:00:00")

        val calendar = Robolectric.buildActivity(EventCalendarActivity::class.java).setup().visible().get()
        // The months list has no id to look it up by, so it is found as the only RecyclerView in
        // the window whose adapter is a CalendarAdapter.
        val months = calendar.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter is CalendarAdapter }
        // One row a month from this month on: the row after the event's February is March of its year.
        val march = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), LocalDate.of(year, 3, 1)).toInt()
        // The scroll waits until the adapter has a row at that position.
        awaitUntil { months.adapter!!.itemCount > march }
        months.scrollToPosition(march)
        // The expected text is the model's own label for the arguments 2 and the event's year, so
        // the test doesn't depend on how the label is formatted.
        awaitUntil { calendar.shownWithText(EventMonthModel(2, year, mutableListOf()).label).isNotEmpty() }
    }
}
