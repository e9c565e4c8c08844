package br.com.velrerix.presentation.home.pro

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ReadingPlansArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The home's reading-plan tab: the plan list with its own toolbar as the home's action bar. */
@RunWith(RobolectricTestRunner::class)
class HomeProReadingPlanTabTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theTabListsTheChurchsPlansUnderItsToolbar() {
        val plans = backend.area(ReadingPlansArea::class.java)
        plans.addReading(plans.addPlan("Evangelhos", "Os quatro evangelhos em um mês"), 1, "Mateus 1", "Mt 1:1-25")
        // A plan without readings is not listed.
        plans.addPlan("Salmos", "Um salmo por dia")
        // Not made visible: the rows show the small-group star, whose binding waits for the
        // pending data-binding mapper; the list's data is read from its adapter.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        val tab = HomeProReadingPlanFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        awaitUntil { tab.adapter.items.isNotEmpty() }
        assertEquals("Evangelhos", tab.adapter.items.single().name)
        assertSame(tab.toolbar, home.findViewById(br.com.velrerix.comuvidaplena.R.id.toolbar))
        assertEquals("Planos de leitura", home.supportActionBar!!.title)
        assertFalse(tab.handleBackPressed())
    }
}
