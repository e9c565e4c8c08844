/*
 * Checks a reported meeting's detail screen against a stub backend. The test seeds a signed-in
 * user, cell 7, material 2 and meeting 70, then edits the stored meeting record so that it reads
 * as reported, with one participant, one visitor, notes and its material. It opens the list and
 * taps the row, then waits for the detail screen to show both names. It then taps two labels in
 * turn and checks the intent each one starts: the material detail carrying the material's resource
 * URI, and the register screen carrying meeting id 70 for editing.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import android.os.Looper
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.report.openMeetingList
import br.com.velrerix.presentation.cell.management.report.openStarted
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signIn
import testutil.tapText

/** A reported meeting opened from the cell's meeting list: who came, the notes, its material, and its edit. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingDetailScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun aReportedMeetingShowsWhoCameAndOpensItsMaterialAndItsEdit() {
        backend.signIn()
        val cells = backend.area(CellsArea::class.java)
        cells.cell(7, "Célula Esperança", 0)
        cells.material(2, 7, "Esperança", "2020-11-22", "2020-11-28", "https://files.example/esperanca.pdf")
        cells.meeting(70, 7, "2020-11-24T20:00:00")
        // apply changes the server's stored map in place; the keys are the field names of the
        // record the app loads.
        cells.storedMeeting(70).apply {
            put("is_reported", true)
            // cells.member returns the member record it created, which is placed as a one-item
            // list.
            put("participants_details", listOf(cells.member(7, "participant", "Ana Lima")))
            put("visitors_details", listOf(cells.member(7, "visitor", "Bia Reis")))
            put("observation", "Louvor e oração")
            // This resource_uri is the value expected later in the material intent's extra.
            put("material", mapOf("filename" to "esperanca.pdf", "file_url" to "https://files.example/esperanca.pdf", "theme" to "Esperança", "resource_uri" to "/api/v1/cell_materials/2/"))
        }

        val list = backend.openMeetingList(7, "Célula Esperança", 1)
        list.binding.recyclerView.recyclerView.getChildAt(0).performClick()
        val (_, detail) = list.openStarted<ReportCellMeetingDetailActivity>()
        // The detail loads its data after opening, so the names are polled for rather than read at
        // once.
        awaitUntil { detail.shownWithText("Ana Lima").isNotEmpty() && detail.shownWithText("Bia Reis").isNotEmpty() }
        assertEquals(1, detail.shownWithText("Louvor e oração").size)
        assertEquals(1, detail.shownWithText("Esperança").size)

        detail.tapText(detail.getString(R.string.dashboard_cell_hint_see_material))
        // Idling lets the tap's posted work start the activity before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the shadow's queue, so the later openStarted
        // call sees only the edit intent.
        val material = shadowOf(detail).nextStartedActivity
        assertEquals(MaterialCellDetailActivity::class.java.name, material.component!!.className)
        assertEquals("/api/v1/cell_materials/2/", material.getStringExtra("br.com.velrerix.cell_material_resource_uri"))

        detail.tapText(detail.getString(R.string.report_cell_meeting_register_edit))
        shadowOf(Looper.getMainLooper()).idle()
        val (edit, _) = detail.openStarted<ReportCellMeetingRegisterActivity>()
        // The -1 default makes a missing extra fail the check rather than pass with some other
        // value.
        assertEquals(70, edit.getIntExtra("br.com.velrerix.meeting_report_id", -1))
    }
}
