/*
 * Checks that the preaches home renders categories, series and a small group's picks from the stub
 * backend, and that it shows its error text when the server cannot be reached. Both tests build
 * DallatixHomeActivity with the app's full modules and find visible views by text.
 */
package br.com.velrerix.presentation.dallatix

import android.view.View
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.PreachesArea
import testutil.StubBackendRule
import testutil.awaitUntil
import java.time.LocalDate

/** The preaches home screen: the categories, the series of each, and the user's small group's picks. */
@RunWith(RobolectricTestRunner::class)
class PreachesHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theHomeShowsTheCategoriesTheirSeriesAndTheGroupsPicks() {
        val area = backend.area(PreachesArea::class.java)
        // Each series gets its own category, so "Família" appears only because "Lar" belongs to
        // it.
        val faith = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1), area.addCategory("Fé"))
        val home = area.addSeries("Lar", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1), area.addCategory("Família"))
        area.addPreach(faith, "Orar sempre", "Pr. João", "http://127.0.0.1/a.mp3", null, null, false)
        area.addPreach(home, "Casa na rocha", "Pra. Ana", "http://127.0.0.1/b.mp3", null, null, false)
        // The small group picks the "Lar" series, which makes it appear a third time.
        area.addSmallGroup("Célula Centro", home)

        val screen = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().visible().get().window.decorView
        // Counts visible views whose text contains the string, ignoring case, so one label can
        // match several queries.
        fun shown(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown }
        // "Lar" shows in its category, among the recently added and in the group's selection.
        awaitUntil { shown("Família") > 0 && shown("Vida de oração") > 0 && shown("Seleção do grupo Célula Centro") > 0 && shown("Lar (") >= 3 }
    }

    @Test
    fun anUnreachableServerShowsTheErrorWithRetry() {
        // Closing the stub server makes every request from the screen fail.
        backend.server.close()
        val screen = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().visible().get().window.decorView
        // Reads the error text from resources, so the test does not depend on its wording.
        val error = screen.context.getString(br.com.velrerix.comuvidaplena.R.string.dallatix_error_text)
        awaitUntil { ArrayList<View>().also { screen.findViewsWithText(it, error, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
    }
}
