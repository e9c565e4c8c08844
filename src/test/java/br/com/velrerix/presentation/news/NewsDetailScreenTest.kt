/*
 * Follows a news item from the list to its detail screen under Robolectric, with the app's
 * dependency modules wired over a stub backend. The list's first row is clicked, the started
 * intent builds the detail activity, and the test waits until the server's small group is shown
 * before checking the title and sharing. Sharing must open a chooser whose inner intent's text
 * holds the news's share path.
 */
package br.com.velrerix.presentation.news

import analytics.PreferencesWrapper
import android.content.Intent
import android.view.View
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.presentation.news.list.NewsFragment
import br.com.velrerix.presentation.news.list.NewsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.NewsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** A news opened from the news list: its title, its small groups from the server, and the share of its link. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Collects the views whose text contains the given string and is true if any of them is
     * actually shown on screen.
     */
    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    @Test
    fun theNewsShowsItsSmallGroupsAndItsLinkIsShared() {
        // The bundle id matches the news's app id, so the list includes this news.
        PreferencesWrapper.getInstance().setBundleId("app.one")
        val id = backend.area(NewsArea::class.java).addNews("app.one", "Retiro", "Inscrições abertas", null, listOf("Célula Centro"))
        val list = Robolectric.buildActivity(NewsListActivity::class.java).setup().get()
        val rows = (list.supportFragmentManager.findFragmentByTag("NewsFragment") as NewsFragment).binding.itemsRecycler.recyclerView
        awaitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val opened = shadowOf(list).nextStartedActivity

        val detail = Robolectric.buildActivity(NewsDetailActivity2::class.java, opened).setup().visible().get()
        // The small group comes from the server after the detail opens, so the test waits for it
        // to be shown.
        awaitUntil { detail.window.decorView.shows("Célula Centro") }
        assertEquals("Retiro", detail.title.toString())

        shadowOf(detail).clickMenuItem(R.id.action_share)
        awaitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val shared = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val text = shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is also the failure message, so a failing run prints what was shared.
        assertTrue(text, text.contains("/share/news/$id"))
    }
}
