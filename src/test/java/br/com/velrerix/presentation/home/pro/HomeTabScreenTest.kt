/*
 * Checks the home activity's first tab against the stub backend, and the horizontal news adapter
 * on its own. The two screen tests sign in, seed the backend's home with news and radios, build
 * the home activity and wait until the texts show before tapping anything. The third test builds
 * the adapter without any activity and records the insert and remove notifications it sends.
 */
package br.com.velrerix.presentation.home.pro

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeProRadioFragmentBinding
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.home.pro.horizontal.HomeProHorizontalAdapter
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import news.News
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.HomeArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signIn
import testutil.tapText

/** The home's first tab as the login opens it: the news and the radios of the backend's home answer, a news tapped opens it, the radio's next button; the horizontal news row's see-more item. */
@RunWith(RobolectricTestRunner::class)
class HomeTabScreenTest {
    /**
     * The screen tests need the whole module set to build the home activity; the adapter test uses
     * none of it.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theHomeShowsItsNewsAndRadioAndANewsOpens() {
        backend.signIn()
        val area = backend.area(HomeArea::class.java)
        // addNews returns the news id, which the detail screen's intent must carry under PARAM_ID.
        val retiro = area.addNews("Retiro de jovens", "Inscrições abertas", "https://church.example/retiro", false, null)
        area.addNews("Culto de Natal", "Dia 24 às 20h", "https://church.example/natal", false, null)
        area.addRadio("Rádio Vida", "http://127.0.0.1:9/vida")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // The first home of a run takes long to come up on a busy machine.
        awaitUntil { home.shownWithText("Culto de Natal").isNotEmpty() && home.shownWithText("Rádio Vida").isNotEmpty() }
        // Although the news has a link, the tap is expected to open the app's own detail activity
        // and pass it only the id.
        home.tapText("Retiro de jovens")
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(NewsDetailActivity2::class.java.name, opened.component!!.className)
        assertEquals(retiro, opened.getIntExtra("PARAM_ID", 0))
    }

    @Test
    fun theRadioSectionSwitchesToTheNextStation() {
        backend.signIn()
        // The home shows its sections (the radio's among them) once it has news, banners or preaches.
        backend.area(HomeArea::class.java).addNews("Culto de Natal", "Dia 24 às 20h", "https://church.example/natal", false, null)
        // Two radios, so that there is a following station for next to move to.
        backend.area(HomeArea::class.java).addRadio("Rádio Louvor", "http://127.0.0.1:9/louvor")
        backend.area(HomeArea::class.java).addRadio("Rádio Palavra", "http://127.0.0.1:9/palavra")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        awaitUntil { home.shownWithText("Rádio Louvor").isNotEmpty() }
        // single() also fails if the home builds more than one radio fragment.
        val radio = home.supportFragmentManager.fragments.filterIsInstance<HomeProRadioFragment>().single()
        val buttons = DataBindingUtil.getBinding<HomeProRadioFragmentBinding>(radio.requireView())!!
        // Before anything plays, "next" moves the section to the following station, the last one.
        buttons.image1.performClick()
        awaitUntil { home.shownWithText("Rádio Palavra").isNotEmpty() }
        assertTrue(home.shownWithText("Rádio Louvor").isEmpty())
        // At the last of the two stations, image1, the button just clicked, is disabled while
        // image2 stays enabled.
        assertFalse(buttons.image1.isEnabled)
        assertTrue(buttons.image2.isEnabled)
    }

    @Test
    fun theSeeMoreItemIsInsertedAfterTheNewsWhenShownAndRemovedWhenHidden() {
        // The three callbacks do nothing; only the adapter's change notifications are observed.
        val adapter = HomeProHorizontalAdapter({}, {}, {})
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "+$positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "-$positionStart" }
        })
        // Submitting one news into the empty list is reported as an insert at position 0.
        adapter.submitList(listOf(News(1, "Culto de Natal", "Dia 24 às 20h", null, null, null, false)))
        // Traced: showing see-more inserts at 1, after the one news; setting true again sends
        // nothing; hiding it removes position 1, which gives +0, +1, -1.
        adapter.seeMoreVisible = true
        adapter.seeMoreVisible = true
        adapter.seeMoreVisible = false
        assertEquals(listOf("+0", "+1", "-1"), changes)
        // With see-more hidden again, only the news is counted.
        assertEquals(1, adapter.itemCount)
    }
}
