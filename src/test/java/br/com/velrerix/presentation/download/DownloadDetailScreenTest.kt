/*
 * Seeds one file at the downloads root, opens the home, taps the file's row to reach its detail
 * and presses the download button. Three effects are then checked: the request handed to Android's
 * DownloadManager, the download count the stub backend records and the button's new text.
 */
package br.com.velrerix.presentation.download

import android.app.DownloadManager
import android.view.View
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** A file of the downloads home: a tap opens its detail, whose button downloads the file and counts it. */
@RunWith(RobolectricTestRunner::class)
class DownloadDetailScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * First visible view whose text contains the given text, ignoring case, as findViewsWithText
     * matches; null when none is shown.
     */
    private fun View.shown(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    @Test
    fun aFileOpensItsDetailAndItsButtonDownloadsAndCountsIt() {
        val area = backend.area(DownloadsArea::class.java)
        // Parent 0 is the level the home lists; the returned id is used to read the count later.
        val id = area.addDownload(0, "Boletim", "boletim.pdf")
        val home = Robolectric.buildActivity(DownloadHomeActivity::class.java).setup().visible().get()
        awaitUntil { home.window.decorView.shown("Boletim") != null }
        var row = home.window.decorView.shown("Boletim")!!
        // The matched view may be a text inside the row, so the walk climbs to the nearest
        // ancestor with a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Robolectric records the start instead of opening the screen; the recorded intent builds
        // the detail below.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DownloadDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(DownloadDetailActivity::class.java, opened).setup().visible().get()
        awaitUntil { detail.window.decorView.shown("Boletim") != null }
        detail.findViewById<View>(R.id.download_detail_button)!!.performClick()

        // The shadow of DownloadManager records enqueued requests instead of downloading.
        val downloads = shadowOf(detail.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Takes the request under the first of ids 0 and 1 that has one, so the check does not
        // depend on which id the shadow hands out first.
        val request = shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) })
        // The uri is also the failure message, so a mismatch shows it.
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("boletim.pdf"))
        awaitUntil { area.timesDownloaded(id) == 1 }
        val button = detail.findViewById<android.widget.TextView>(R.id.download_detail_button)!!
        // The button's text switches to the downloading label.
        awaitUntil { button.text.toString() == detail.getString(R.string.download_detail_button_text_downloading) }
    }
}
