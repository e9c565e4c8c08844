/*
 * Opens the meeting list screen for cell 7 with two meetings, then reads each card's subtitle
 * through its item binding. The expected ["01", "24"] puts meeting 71 (2020-12-01) before 70
 * (2020-11-24), so each subtitle holds the two-digit day and the cards are ordered latest first.
 */
package br.com.velrerix.presentation.cell.management.report.list

import androidx.databinding.DataBindingUtil
import app.databinding.ReportCellMeetingItemBinding
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.cell.management.report.openMeetingList
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.CellsArea
import testutil.StubBackendRule

/** The cell's meeting reports screen: one card per meeting, latest first. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theScreenShowsACardPerMeeting() {
        val cells = backend.area(CellsArea::class.java)
        cells.cell(7, "Célula Esperança", 1)
        cells.meeting(70, 7, "2020-11-24T20:00:00")
        cells.meeting(71, 7, "2020-12-01T20:00:00")

        val list = backend.openMeetingList(7, "Célula Esperança", 2).binding.recyclerView.recyclerView
        // Only the first two children are read, matching the two seeded meetings; getBinding's !!
        // fails the test if a row carries no binding.
        val days = (0 until 2).map { DataBindingUtil.getBinding<ReportCellMeetingItemBinding>(list.getChildAt(it))!!.subtitleText.text.toString() }
        assertEquals(listOf("01", "24"), days)
    }
}
