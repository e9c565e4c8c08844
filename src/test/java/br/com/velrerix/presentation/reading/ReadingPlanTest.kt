package br.com.velrerix.presentation.reading

import android.app.Activity
import android.widget.CheckBox
import api.ApiFactory
import br.com.velrerix.data.network.service.VelreRixApi
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ReadingPlansArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class ReadingPlanTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aDayOfThePlanIsMarkedRead() {
        val area = backend.area(ReadingPlansArea::class.java)
        val planId = area.addPlan("Evangelhos", "Os quatro evangelhos em um mês")
        val readingId = area.addReading(planId, 1, "Mateus 1", "Mt 1:1-25")

        // The list's rows show the small-group star, whose binding needs the pending data-binding
        // mapper; the plan is read through the list's own request instead.
        val plan = ApiFactory.create(VelreRixApi::class.java).getReadingPlans(10, 0L).execute().body()!!.objects.single()
        assertEquals("Evangelhos", plan.name)

        val intent = ReadingPlanDetailsActivity.createIntent(backend.app, plan)
        val details = Robolectric.buildActivity(ReadingPlanDetailsActivity::class.java, intent).setup().get()
        val readings = details.findViewById<RecyclerView>(R.id.reading_plan_details_readings)!!
        awaitUntil { readings.adapter!!.itemCount == 1 }
        readings.measure(0, 0)
        readings.layout(0, 0, 1080, 1920)
        (readings.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox).performClick()

        awaitUntil { shadowOf(details).resultCode == Activity.RESULT_OK }
        assertTrue(area.isRead(readingId))
    }
}
