package br.com.velrerix.presentation.dallatix

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterActivity
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.PreachesArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText
import java.time.LocalDate

/** A preach's detail as a series card opens it (its text tab), and the series search and its filter screen from the preaches home. */
@RunWith(RobolectricTestRunner::class)
class PreachScreensTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private fun shown(screen: View, text: String) =
        ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    private fun addPreaches(): Int {
        val area = backend.area(PreachesArea::class.java)
        val faith = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1), area.addCategory("Fé"))
        area.addSeries("Lar", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1))
        return area.addPreach(faith, "Orar sempre", "Pr. João", "http://127.0.0.1:9/a.mp3", null, "Orai sem cessar.", false)
    }

    @Test
    fun thePreachShowsItsTextTab() {
        val id = addPreaches()
        val intent = Intent(ApplicationProvider.getApplicationContext(), DallatixDetailActivity::class.java)
            .putExtra(DallatixDetailActivity.DALLATIX_ID, id)
        val screen = Robolectric.buildActivity(DallatixDetailActivity::class.java, intent).setup().visible().get().window.decorView
        awaitUntil(10_000) { shown(screen, "Orar sempre").isNotEmpty() && shown(screen, "Texto").isNotEmpty() }

        var tab = shown(screen, "Texto").first()
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        awaitUntil { shown(screen, "Orai sem cessar.").isNotEmpty() }
    }

    @Test
    fun theSearchListsTheSeriesThatMatchOrSaysItFoundNone() {
        addPreaches()
        val screen = Robolectric.buildActivity(DallatixSeriesSearchActivity::class.java).setup().visible().get().window.decorView
        screen.findViewById<EditText>(R.id.dallatix_search_input)!!.setText("oração")
        awaitUntil(10_000) { shown(screen, "Vida de oração").isNotEmpty() }
        check(shown(screen, "Lar").none { (it as android.widget.TextView).text.toString() == "Lar" })
        // A search that finds nothing says so.
        screen.findViewById<EditText>(R.id.dallatix_search_input)!!.setText("zzz")
        awaitUntil { shown(screen, "Nenhuma pregação encontrada.").isNotEmpty() && shown(screen, "Vida de oração").isEmpty() }
    }

    @Test
    fun aCategoryChosenInTheFilterScreenNarrowsTheSearch() {
        addPreaches()
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().visible().get()
        shadowOf(home).clickMenuItem(R.id.dallatix_series_search)
        val search = Robolectric.buildActivity(DallatixSeriesSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible()
        search.get().findViewById<View>(R.id.dallatix_series_floating_filter)!!.performClick()
        val filter = Robolectric.buildActivity(DallatixSeriesFilterActivity::class.java, shadowOf(search.get()).nextStartedActivity)
        search.pause().stop()
        val filters = filter.setup().visible().get()
        awaitUntil(10_000) { filters.shownWithText("Fé").isNotEmpty() }
        filters.tapText("Fé")
        filters.findViewById<View>(R.id.dallatix_series_filter_filter_button)!!.performClick()
        assertTrue(filters.isFinishing)

        filter.pause().stop()
        search.restart().resume()
        val screen = search.get().window.decorView
        awaitUntil(10_000) { shown(screen, "Vida de oração").isNotEmpty() }
        check(shown(screen, "Lar").none { (it as android.widget.TextView).text.toString() == "Lar" })
    }
}
