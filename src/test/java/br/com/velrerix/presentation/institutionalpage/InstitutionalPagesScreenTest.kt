/*
 * Drives the institutional pages screen against the stub backend. The test seeds one top-level
 * page and a group that holds a second page. It dispatches the home menu's institutional-pages
 * item from a bare activity, then starts whatever activity that dispatch launched. It then waits
 * for three things in order: the tab strip shows one tab per top-level entry, in seeding order;
 * the web view is loaded with the first page's HTML; and the group's page title appears once the
 * group's tab is selected.
 */
package br.com.velrerix.presentation.institutionalpage

import analytics.PreferencesWrapper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.MenuActionType
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.InstitutionalPagesArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText

/** The church's institutional pages from the home menu: one tab a menu entry, a page's text shown, a group's pages under it. */
@RunWith(RobolectricTestRunner::class)
class InstitutionalPagesScreenTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theMenuEntriesAreTabsAndThePagesShowTheirText() {
        val appId = PreferencesWrapper.getInstance().bundleId
        val area = backend.area(InstitutionalPagesArea::class.java)
        // Parent 0 puts the page among the top-level entries, which the tab assertion below
        // expects to come first.
        area.addPage(appId, 0, "Quem somos", "<p>Uma igreja em família</p>", null)
        val ministries = area.addGroup(appId, 0, "Ministérios")
        area.addPage(appId, ministries, "Louvor", "<p>Ensaios às quintas</p>", null)

        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.INSTITUTIONAL_PAGES, "Conheça", 0, null, emptyList()), home)
        // The intent the dispatcher started from the home activity is replayed into a new
        // InstitutionalPagesActivity, so the screen gets the extras the menu set, including the
        // title checked next.
        val screen = Robolectric.buildActivity(InstitutionalPagesActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        assertEquals("Conheça", screen.title)

        val tabs = screen.findViewById<TabLayout>(R.id.tabs)!!
        // The tabs load asynchronously, so the count is polled until both entries are there.
        awaitUntil { tabs.isShown && tabs.tabCount == 2 }
        assertEquals(listOf("Quem somos", "Ministérios"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        val page = screen.findViewById<WebView>(R.id.institutional_page_wbw_content)!!
        awaitUntil { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("Uma igreja em família") == true }

        tabs.getTabAt(1)!!.select()
        awaitUntil { screen.shownWithText("Louvor").isNotEmpty() }
    }
}
