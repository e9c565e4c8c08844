/*
 * The repository comes from CellManagementRepositoryDefinition in the rule's own module, and the
 * use cases from useCaseModules, so each use case is resolved over that repository. The cells area
 * seeds one cell with a participant, a visitor and two meetings. The test lists and reads the cell
 * and reports one meeting. It then shows that a refused report leaves the other meeting open, and
 * cancels that meeting. Stored records are read back from the stub to confirm the changes reached
 * it.
 */
package br.com.velrerix.data.repository

import app.model.Cell
import app.model.CellMeeting
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.di.CellManagementRepositoryDefinition
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.CellsArea
import testutil.StubBackendRule
import usecase.CellManagementUseCase
import usecase.ReportCellMeetingRepository
import usecase.ViewCellMeetingUseCase
import usecase.ViewCellUseCase
import usecase.ViewLoggedUserCellListUseCase

@RunWith(RobolectricTestRunner::class)
class CellManagementRepositoryTest {
    @get:Rule
    val backend = StubBackendRule(
        module { single<CellManagementRepository>(definition = CellManagementRepositoryDefinition) },
        useCaseModules,
    )

    @Test
    fun leaderReportsAMeetingOfHisCellAndCancelsAnother() = runBlocking {
        val cells = backend.area(CellsArea::class.java)
        cells.cell(7, "Célula Esperança", 1)
        cells.member(7, "participant", "Ana")
        cells.member(7, "visitor", "Bruno")
        cells.meeting(70, 7, "2026-12-01T20:00:00")
        cells.meeting(71, 7, "2026-12-08T20:00:00")

        // get returns the use case and the trailing () invokes it; the cast fails the test on
        // anything but Success.
        val list = backend.get<ViewLoggedUserCellListUseCase>()() as Result.Success<List<Cell>>
        assertEquals("Célula Esperança", list.data.single().name)
        val cell = (backend.get<ViewCellUseCase>().execute(7) as Result.Success<Cell>).data
        assertEquals(listOf("Ana"), cell.participants.map { it.name })
        assertEquals(listOf("Bruno"), cell.visitors.map { it.name })

        val report = backend.get<ReportCellMeetingRepository>()
        // Everyone present is passed first and the visitors as the second list. The stored visitor
        // comes back with accepted_jesus true, while meeting.participants holds only the
        // participant, not the visitor.
        val reported = report(70, cell.participants + cell.visitors, cell.visitors, "Boa reunião", Money(25.0, Currency.BRL))
        val meeting = (reported as Result.Success<CellMeeting>).data
        assertTrue(meeting.isReported)
        assertEquals(listOf("Ana"), meeting.participants.map { it.name })
        assertEquals(true, cells.storedMembers(7).single { it["full_name"] == "Bruno" }["accepted_jesus"])

        // The backend refuses a report without anyone present; the meeting stays open.
        val empty = report(71, emptyList(), emptyList(), "", Money(0.0, Currency.BRL))
        // The Error carries the backend's HTTP code.
        assertTrue(empty is Result.Error && empty.code == 400)
        val open = backend.get<ViewCellMeetingUseCase>().execute(71) as Result.Success<CellMeeting>
        assertEquals(false, open.data.isReported)

        val canceled = backend.get<CellManagementUseCase>().cancel(71, "rain", "Chuva forte")
        assertTrue(canceled is Result.Success)
        // storedMeeting reads the stub's own record, so this checks that the cancel reached the
        // backend, not just its Success result.
        assertEquals(true, cells.storedMeeting(71)["canceled"])
    }
}
