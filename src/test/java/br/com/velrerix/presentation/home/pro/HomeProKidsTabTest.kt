package br.com.velrerix.presentation.home.pro

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import br.com.velrerix.presentation.kids.kidsBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea

/** The home's kids tab: the tab fragment opens the kids home with my kids from the backend. */
@RunWith(RobolectricTestRunner::class)
class HomeProKidsTabTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun theKidsTabOpensTheKidsHome() {
        backend.area(KidsArea::class.java).addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = HomeProKidsFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        compose.waitUntil(15_000) { compose.onAllNodesWithText("Ana Souza").fetchSemanticsNodes().isNotEmpty() }
        // The Compose screens draw their own headers; back stays with the home.
        assertEquals("", tab.title)
        assertFalse(tab.handleBackPressed())
    }
}
