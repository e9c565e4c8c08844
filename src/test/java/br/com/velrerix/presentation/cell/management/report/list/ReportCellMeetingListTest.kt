/*
 * Tests the meeting-list view model directly. The Koin module here holds only the repository and
 * view model definitions, plus the use cases. show selects a tab by the enum ordinal, reloads,
 * waits for a LiveData value that is a different object from the one before, and returns the ids
 * of its items in order. The seeding covers two past meetings of cell 7, one of them reported, a
 * cell 7 meeting dated 2099, and a meeting of cell 8. The expected lists show that each tab keeps
 * only its own cell's past meetings, latest first.
 */
package br.com.velrerix.presentation.cell.management.report.list

import br.com.velrerix.data.di.CellManagementRepositoryDefinition
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.presentation.di.ReportCellMeetingViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The meeting reports of a cell, by tab: all past meetings, those still to report, and those reported. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingListTest {
    @get:Rule
    val backend = StubBackendRule(
        module {
            single<CellManagementRepository>(definition = CellManagementRepositoryDefinition)
            factory<ReportCellMeetingViewModel>(definition = ReportCellMeetingViewModelFactory)
        },
        useCaseModules,
    )

    /**
     * The previous value is kept so the wait needs a new object (!==); a value left over from the
     * last tab, even one holding the same items, never ends it.
     */
    private fun ReportCellMeetingViewModel.show(category: ReportCellMeetingCategoryUI): List<Long> {
        val before = selectedMeetingsLiveData.value
        // selectCategory takes a Long, so the enum's ordinal is widened.
        selectCategory(category.ordinal.toLong())
        loadCellMeetings()
        awaitUntil { selectedMeetingsLiveData.value.let { it != null && it !== before } }
        return selectedMeetingsLiveData.value!!.items.map { it.id }
    }

    @Test
    fun eachTabListsItsMeetingsLatestFirst() {
        val cells = backend.area(CellsArea::class.java)
        cells.cell(7, "Célula Esperança", 1)
        cells.meeting(70, 7, "2020-11-24T20:00:00")
        cells.meeting(71, 7, "2020-12-01T20:00:00")
        // Meeting 72 is dated 2099 and is expected in no tab.
        cells.meeting(72, 7, "2099-12-01T20:00:00")
        // Marking only meeting 70 as reported splits it from 71 across the PENDING and FILLED
        // tabs.
        cells.storedMeeting(70)["is_reported"] = true
        cells.cell(8, "Célula Fé", 0)
        // Cell 8's meeting has the same date as 71, so its absence from every result shows the
        // filter by cell.
        cells.meeting(80, 8, "2020-12-01T20:00:00")

        // parametersOf hands the cell id, the cell name and the starting tab's ordinal to the view
        // model factory.
        val viewModel = GlobalContext.get().get<ReportCellMeetingViewModel> {
            parametersOf(7L, "Célula Esperança", ReportCellMeetingCategoryUI.ALL.ordinal)
        }
        assertEquals(listOf(71L, 70L), viewModel.show(ReportCellMeetingCategoryUI.ALL))
        assertEquals(listOf(71L), viewModel.show(ReportCellMeetingCategoryUI.PENDING))
        assertEquals(listOf(70L), viewModel.show(ReportCellMeetingCategoryUI.FILLED))
        // After show(FILLED), the LiveData holds exactly one item, and that item is flagged as
        // reported.
        assertTrue(viewModel.selectedMeetingsLiveData.value!!.items.single().isReported)
    }
}
