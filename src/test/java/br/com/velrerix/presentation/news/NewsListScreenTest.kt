/*
 * Checks the news list screen with the app's dependency modules over a stub backend. News are
 * seeded for two app ids, and only those of the stored bundle id must be listed. One test taps a
 * row and checks that a detail screen starts; the other taps category names and waits for the list
 * to narrow to that category, or to say it has no news. Assertions poll on views that are actually
 * shown.
 */
package br.com.velrerix.presentation.news

import analytics.PreferencesWrapper
import android.widget.TextView
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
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
import testutil.shownWithText
import testutil.tapText
import testutil.awaitUntil

/** The news screen: the church's news as cards; a tap opens the news. */
@RunWith(RobolectricTestRunner::class)
class NewsListScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theChurchsNewsAreShownAndATapOpensOne() {
        PreferencesWrapper.getInstance().setBundleId("app.one")
        val area = backend.area(NewsArea::class.java)
        area.addNews("app.one", "Retiro", "Inscrições abertas", null, null)
        area.addNews("app.one", "Culto", "Domingo às 10h", null, null)
        // News of another app id; it must not be listed, which is why two rows are expected.
        area.addNews("app.two", "Outra igreja", "Fora do app", null, null)

        val activity = Robolectric.buildActivity(NewsListActivity::class.java).setup().get()
        val list = (activity.supportFragmentManager.findFragmentByTag("NewsFragment") as NewsFragment).binding.itemsRecycler.recyclerView
        // Waits for both the adapter's count and laid-out child views, since clicks below need the
        // children to exist.
        awaitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }

        // Each row yields the text of the first view matching either title; sorting keeps the
        // check independent of row order.
        val titles = (0 until 2).map { list.getChildAt(it).findViewsWithText("Retiro", "Culto") }
        assertEquals(listOf("Culto", "Retiro"), titles.sorted())
        list.getChildAt(0).performClick()
        // startsWith accepts any class whose name begins with NewsDetailActivity's, such as
        // NewsDetailActivity2.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith(NewsDetailActivity::class.java.name))
    }

    @Test
    fun aCategoryTappedShowsOnlyItsNewsOrThatItHasNone() {
        PreferencesWrapper.getInstance().setBundleId("app.one")
        val area = backend.area(NewsArea::class.java)
        val youth = area.addCategory("Jovens")
        // Only "Retiro" belongs to the "Jovens" category; "Culto" has none.
        area.addNews("app.one", "Retiro", "Inscrições abertas", null, null, youth)
        area.addNews("app.one", "Culto", "Domingo às 10h", null, null)
        // "Missões" has no news, for the empty case below.
        area.addCategory("Missões")

        val activity = Robolectric.buildActivity(NewsListActivity::class.java).setup().visible().get()
        // Waits until both the news and the category names are shown before tapping.
        awaitUntil { activity.shownWithText("Culto").isNotEmpty() && activity.shownWithText("Missões").isNotEmpty() }
        activity.tapText("Jovens")
        awaitUntil { activity.shownWithText("Culto").isEmpty() && activity.shownWithText("Retiro").isNotEmpty() }
        // A category without news says so.
        activity.tapText("Missões")
        awaitUntil { activity.shownWithText("Retiro").isEmpty() && activity.shownWithText("Nenhuma notícia encontrada").isNotEmpty() }
    }

    /**
     * Searches this view for each text in turn, adding matches to one list, and returns the first
     * match's text; if nothing matches, first() throws NoSuchElementException.
     */
    private fun android.view.View.findViewsWithText(vararg texts: String): String {
        val found = ArrayList<android.view.View>()
        texts.forEach { findViewsWithText(found, it, android.view.View.FIND_VIEWS_WITH_TEXT) }
        return (found.first() as TextView).text.toString()
    }
}
