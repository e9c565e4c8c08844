/*
 * Seeds folders and files in the downloads stub and checks, through the visible views only, that
 * the home lists the items at parent 0 and that tapping a folder starts a new home screen for that
 * folder. The folder screen must list its own files and leave out the top-level ones.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.shownWithText
import testutil.tapText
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
        // Matches views whose text contains the given text, ignoring case, and counts only views
        // actually shown.
        fun shows(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        awaitUntil { shows("Estudos") && shows("Boletim") }
    }

    @Test
    fun aFolderTappedOnTheHomeOpensWithItsFiles() {
        val area = backend.area(DownloadsArea::class.java)
        // The folder's id is the parent of the file added next, so Apostila lives inside Estudos
        // while Boletim stays at the top.
        val studies = area.addFolder(0, "Estudos")
        area.addDownload(studies, "Apostila", "apostila.pdf")
        area.addDownload(0, "Boletim", "boletim.pdf")

        val home = Robolectric.buildActivity(DownloadHomeActivity::class.java).setup().visible().get()
        awaitUntil { home.shownWithText("Estudos").isNotEmpty() }
        home.tapText("Estudos")
        // The folder opens in the same activity class, built from the intent the tap started.
        val folder = Robolectric.buildActivity(DownloadHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        awaitUntil { folder.shownWithText("Apostila").isNotEmpty() }
        // A top-level file must not appear inside the folder.
        assertTrue(folder.shownWithText("Boletim").isEmpty())
    }
}
