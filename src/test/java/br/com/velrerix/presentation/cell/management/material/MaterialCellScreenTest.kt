/*
 * Walks a cell material from list to opened file. The list activity gets the extras the dashboard
 * would pass. Clicking its only row starts the detail activity, and that intent is replayed into a
 * real detail screen. With storage permissions granted, clicking the single visible MaterialButton
 * enqueues one DownloadManager request. A DOWNLOAD_COMPLETE broadcast for that id must then start
 * a chooser for a FileProvider URI. The second test marks the request failed before the broadcast
 * and expects nothing to be started.
 */
package br.com.velrerix.presentation.cell.management.material

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The cell's materials screen as the cells dashboard opens it; a material opens, its file is downloaded and opened. */
@RunWith(RobolectricTestRunner::class)
class MaterialCellScreenTest {
    /**
     * A fresh rule per test, wired with every app module, so the seeded cells do not leak between
     * tests.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun aMaterialIsOpenedAndItsFileDownloadedAndOpened() {
        val cells = backend.area(CellsArea::class.java)
        // Cell 7 with one material, id 2, whose file URL is the one checked after the download.
        cells.cell(7, "Célula Esperança", 0)
        cells.material(2, 7, "Esperança", "2099-01-04", "2099-01-10", "https://files.example/esperanca.pdf")

        // CURRENT_MATERIAL_PARAM is the resource URI of material 2, the same form the detail
        // screen is later loaded from.
        val intent = Intent().setClassName(backend.app, MaterialCellActivity::class.java.name)
            .putExtra("CELL_ID_PARAM", 7L)
            .putExtra("CELL_NAME_PARAM", "Célula Esperança")
            .putExtra("CURRENT_MATERIAL_PARAM", "/api/v1/cell_materials/2/")
        val list = Robolectric.buildActivity(MaterialCellActivity::class.java, intent).setup().visible().get()
        // The materials list is a PowerfulRecyclerView wrapping a RecyclerView. error() fails the
        // test if the view or its inner list is missing.
        val rows = list.window.decorView.findViewById<br.com.flima.powerfulrecyclerview.PowerfulRecyclerView>(R.id.rcvMaterials)?.recyclerView
            ?: error("no list")
        // Rows bind asynchronously, so the click waits for the single row.
        awaitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MaterialCellDetailActivity::class.java.name, opened.component!!.className)

        // Permissions are granted before the detail screen is created, so its download path finds
        // them granted rather than asking.
        shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = Robolectric.buildActivity(MaterialCellDetailActivity::class.java, opened).setup().visible().get()
        // The button appears only after the material loads. single() below also fails if more than
        // one button is shown.
        awaitUntil { detail.window.decorView.touchables.filterIsInstance<MaterialButton>().any { it.isShown } }
        detail.window.decorView.touchables.filterIsInstance<MaterialButton>().single { it.isShown }.performClick()
        // Draining the main looper lets the click's work run, including enqueueing the download.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = backend.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one request, so the query below reads that request's row.
        assertEquals(1, shadowOf(manager).requestCount)
        // The cursor is closed by use. moveToFirst positions on the only row, and its id and URI
        // come back as a pair.
        val (id, url) = manager.query(DownloadManager.Query()).use {
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) to it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
        }
        assertEquals("https://files.example/esperanca.pdf", url)

        // Once the download completes, the file opens in a PDF reader through the app's FileProvider.
        backend.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Draining the looper lets the completion receiver run before the started intents are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real view intent in EXTRA_INTENT.
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The content URI's authority is the app's provider, not a file path.
        assertEquals("br.com.velrerix.comuvidaplena.provider", open.data!!.authority)
        // The file keeps the last path segment of its download URL.
        assertEquals("esperanca.pdf", open.data!!.lastPathSegment)
        assertEquals("application/pdf", open.type)
    }

    @Test
    fun aFailedDownloadIsNotOpened() {
        val cells = backend.area(CellsArea::class.java)
        cells.cell(7, "Célula Esperança", 0)
        cells.material(2, 7, "Esperança", "2099-01-04", "2099-01-10", "https://files.example/esperanca.pdf")
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // launchWithResourceUri starts the detail screen from the host. The host's shadow records
        // the intent, which is then replayed below.
        MaterialCellDetailActivity.launchWithResourceUri(host, "/api/v1/cell_materials/2/", "Célula Esperança")
        shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = Robolectric.buildActivity(MaterialCellDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        awaitUntil { detail.window.decorView.touchables.filterIsInstance<MaterialButton>().any { it.isShown } }
        detail.window.decorView.touchables.filterIsInstance<MaterialButton>().single { it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The download fails; the system still reports it as complete.
        val manager = backend.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Reads the id of the single enqueued request from the download cursor.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        // The request's shadow status is set to failed before the completion broadcast, so the
        // receiver sees a failed download.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED)
        backend.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        // No chooser or any other activity may be started for a failed download.
        assertNull(shadowOf(detail).nextStartedActivity)
    }
}
