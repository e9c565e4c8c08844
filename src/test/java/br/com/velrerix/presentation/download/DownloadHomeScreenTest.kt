package br.com.velrerix.presentation.download

import android.view.View
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The downloads home screen: the root folders and files of the church. */
@RunWith(RobolectricTestRunner::class)
class DownloadHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theHomeShowsTheRootFoldersAndFiles() {
        val area = backend.area(DownloadsArea::class.java)
        area.addFolder(0, "Estudos")
        area.addDownload(0, "Boletim", "boletim.pdf")

        val activity = Robolectric.buildActivity(DownloadHomeActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        fun shows(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        awaitUntil(10_000) { shows("Estudos") && shows("Boletim") }
    }
}
