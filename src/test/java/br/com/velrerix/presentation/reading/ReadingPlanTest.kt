/*
 * Tests the reading plan list and its details screen against a stub backend whose reading plans
 * area each test fills with plans and daily readings. Each test reaches the list the way the menu
 * does: it dispatches the READINGS menu action from a bare activity and builds the activity that
 * action started. The first test marks a day read and passes the details result back to the list
 * to see the progress bar move. The other two close the stub server to check how a failed mark and
 * a failed later page are handled.
 */
package br.com.velrerix.presentation.reading

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.MenuActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import presentation.readingplan.ReadingPlanAdapter
import stubs.server.ReadingPlansArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadingPlanTest {
    @get:Rule
    val backend = StubBackendRule()

    /** The plans of the menu's reading plans screen. */
    private fun openPlans(): ReadingPlanListActivity {
        // A bare host activity is enough to dispatch from; the intent it starts is then read off
        // its shadow.
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.READINGS, "Leituras", 0, null, emptyList()), home)
        return Robolectric.buildActivity(ReadingPlanListActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun aDayOfThePlanIsMarkedReadAndTheListShowsTheProgress() {
        val area = backend.area(ReadingPlansArea::class.java)
        // Two readings in the plan, so marking one of them read makes the progress half.
        val planId = area.addPlan("Evangelhos", "Os quatro evangelhos em um mês")
        val readingId = area.addReading(planId, 1, "Mateus 1", "Mt 1:1-25")
        area.addReading(planId, 2, "Mateus 2", "Mt 2:1-23")

        // A tap on a plan opens its days.
        val list = openPlans()
        val plans = list.findViewById<PowerfulRecyclerView>(R.id.readingplan_list_rcv_readingplans)!!.recyclerView
        awaitUntil { plans.childCount == 1 }
        list.tapText("Evangelhos")
        // The plan opens for a result, which the list needs later to refresh its progress.
        val open = shadowOf(list).nextStartedActivityForResult
        assertEquals(ReadingPlanDetailsActivity::class.java.name, open.intent.component!!.className)

        val details = Robolectric.buildActivity(ReadingPlanDetailsActivity::class.java, open.intent).setup().visible().get()
        val readings = details.findViewById<RecyclerView>(R.id.reading_plan_details_readings)!!
        awaitUntil { readings.childCount == 2 }
        (readings.getChildAt(0) as CheckBox).performClick()

        // Details reports RESULT_OK once the mark goes through, and only then is the stub area
        // checked.
        awaitUntil { shadowOf(details).resultCode == Activity.RESULT_OK }
        assertTrue(area.isRead(readingId))

        // The details' result is delivered under the same intent that opened them, as the list
        // would receive it.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        // One of two readings read gives 1/2 = 50 on the plan row's progress bar; a missing holder
        // or progress keeps the wait going.
        awaitUntil { (plans.findViewHolderForAdapterPosition(0) as ReadingPlanAdapter.ReadingPlanViewHolder?)?.progress?.progress == 50 }
    }

    @Test
    fun aDayThatCannotBeMarkedOfflineGoesBackUncheckedOnce() {
        val area = backend.area(ReadingPlansArea::class.java)
        area.addReading(area.addPlan("Evangelhos", "Os quatro evangelhos em um mês"), 1, "Mateus 1", "Mt 1:1-25")
        val list = openPlans()
        awaitUntil { list.findViewById<PowerfulRecyclerView>(R.id.readingplan_list_rcv_readingplans)!!.recyclerView.childCount == 1 }
        list.tapText("Evangelhos")
        val details = Robolectric.buildActivity(ReadingPlanDetailsActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().visible().get()
        val readings = details.findViewById<RecyclerView>(R.id.reading_plan_details_readings)!!
        awaitUntil { readings.childCount == 1 }

        // Offline: the box goes back unchecked with one error, and no further request is sent.
        backend.server.close()
        (readings.getChildAt(0) as CheckBox).performClick()
        // Both must hold together: exactly one toast so far and the box unchecked again.
        awaitUntil { ShadowToast.shownToastCount() == 1 && !(readings.getChildAt(0) as CheckBox).isChecked }
        // Fifty rounds of 10 ms of idled main looper plus real sleeps give any retry or second
        // failure half a second to show a further toast before the count is checked.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aLaterPageThatFailsOfflineKeepsTheLoadedPlansAndOffersARetry() {
        val area = backend.area(ReadingPlansArea::class.java)
        // Twelve plans named Plano 1 to Plano 12, each with one reading, so the list has more than
        // a first page to fetch.
        repeat(12) { area.addReading(area.addPlan("Plano ${it + 1}", "Um mês de leituras"), 1, "Mateus 1", "Mt 1:1-25") }
        val list = openPlans()
        val plans = list.findViewById<PowerfulRecyclerView>(R.id.readingplan_list_rcv_readingplans)!!.recyclerView
        awaitUntil { plans.childCount > 0 }

        // Offline, the scroll to the end asks for the next page: the plans stay and a retry is offered.
        backend.server.close()
        // Scrolling to position 9 reaches the end of what is loaded, which triggers the next page
        // request.
        plans.scrollToPosition(9)
        awaitUntil { list.shownWithText(list.getString(R.string.news_msg_fetching_page_error)).isNotEmpty() }
        // Plano 1 still shown means the failed page left the already loaded plans in place.
        assertTrue(list.shownWithText("Plano 1").isNotEmpty())
    }
}
