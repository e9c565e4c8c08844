/*
 * Exercises the meeting report through three view models taken from Koin: the register form, the
 * member search and the new-member form. openReport loads a meeting by id and waits for its cell
 * detail. search stores the church and opens the search for participants of that meeting. find
 * runs a query without delay and waits for its settled state. The tests cover adding a member
 * found in another cell, refusing a report with nobody present, separating empty results from
 * backend errors, and requiring a full name for a new member.
 */
package br.com.velrerix.presentation.cell.management.report

import analytics.PreferencesWrapper
import app.resources.Response2
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.data.di.CellManagementRepositoryDefinition
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.WelleLix
import com.google.gson.Gson
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus.PARTICIPANT
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.di.ReportCellMeetingRegisterViewModelFactory
import br.com.velrerix.presentation.di.ReportCellMeetingRegisterAddMemberViewModelDefinition
import br.com.velrerix.presentation.di.ReportCellMeetingRegisterSearchMemberViewModelDefinition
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

/** A leader reports a cell meeting: finds a member of the church, adds them, and sends who was there. */
@RunWith(RobolectricTestRunner::class)
class CellMeetingReportTest {
    /**
     * Only the cell-management repository and the three view model definitions are registered,
     * plus the use cases.
     */
    @get:Rule
    val backend = StubBackendRule(
        module {
            single<CellManagementRepository>(definition = CellManagementRepositoryDefinition)
            factory<ReportCellMeetingRegisterViewModel>(definition = ReportCellMeetingRegisterViewModelFactory)
            factory<ReportCellMeetingRegisterSearchMemberViewModel>(definition = ReportCellMeetingRegisterSearchMemberViewModelDefinition)
            factory<ReportCellMeetingRegisterAddMemberViewModel>(definition = ReportCellMeetingRegisterAddMemberViewModelDefinition)
        },
        useCaseModules,
    )

    /**
     * Fetched from the rule on every access, so it always points at the current test's stub
     * server.
     */
    private val cells get() = backend.area(CellsArea::class.java)

    private fun openReport(meetingId: Int): Pair<ReportCellMeetingRegisterViewModel, ReportCellMeetingRegisterCellUI> {
        // The meeting id is the second Koin parameter; the first is passed as null.
        val viewModel = GlobalContext.get().get<ReportCellMeetingRegisterViewModel> { parametersOf(null, meetingId) }
        awaitUntil { viewModel.cellDetail.value?.status == Status.SUCCESS }
        // Returns the view model together with its loaded form, which tests read participants
        // from.
        return viewModel to viewModel.cellDetail.value!!.data as ReportCellMeetingRegisterCellUI
    }

    private fun search(meeting: ReportCellMeetingUI): ReportCellMeetingRegisterSearchMemberViewModel {
        // The church is stored in preferences before the search view model is created.
        PreferencesWrapper.getInstance().setWelleLix(
            WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"),
        )
        // Searches for PARTICIPANT members on behalf of the given meeting.
        val viewModel = GlobalContext.get().get<ReportCellMeetingRegisterSearchMemberViewModel> { parametersOf(PARTICIPANT, meeting) }
        // The screen opens with every member of the church listed.
        awaitUntil { viewModel.membersLiveData.value?.status == Status.SUCCESS }
        return viewModel
    }

    private fun <T> ReportCellMeetingRegisterSearchMemberViewModel.find(query: String): Response2<T> {
        val before = membersLiveData.value
        // hasDelay = false runs the query at once instead of after a typing delay.
        searchMember(query, hasDelay = false)
        // The identity check skips the state from before the query, and LOADING is not taken as
        // the result.
        awaitUntil { membersLiveData.value.let { it !== before && it?.status != Status.LOADING } }
        @Suppress("UNCHECKED_CAST")
        return membersLiveData.value as Response2<T>
    }

    @Test
    fun aMemberFoundInTheChurchIsAddedAndTheMeetingIsReported() {
        cells.cell(7, "Célula Esperança", 1)
        cells.member(7, "participant", "Ana")
        cells.cell(8, "Célula Fé", 0)
        // Carla is a member of cell 8, not 7. She can only be found because the search covers the
        // whole church.
        cells.member(8, "participant", "Carla Dias")
        cells.meeting(70, 7, "2026-12-01T20:00:00")

        val (report, form) = openReport(70)
        // The form starts with cell 7's own members only.
        assertEquals(listOf("Ana"), form.participants.value!!.map { it.entity.name })

        val search = search(report.meetingState.value!!)
        // The lowercase "carla" matches "Carla Dias". single() also fails if the search returns
        // more than one item.
        val found = search.find<app.paging.PagedList<br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberItem>>("carla")
        val carla = found.data!!.items.single()
        assertEquals("Carla Dias", carla.entityName)

        // The click starts a request. The member is built only after navigation reports it
        // processed.
        carla.onMemberClick(carla.entity)
        awaitUntil { search.navigationLiveData.value == ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED }
        report.addMember(search.buildCellMemberUI()!!, PARTICIPANT.realName)
        // Ana must be marked present explicitly. Carla is reported after being added through
        // addMember without a selection here.
        form.participants.value!!.first { it.entity.name == "Ana" }.selected = true

        report.registerMeeting()
        // Waiting for either terminal status makes a failed report show up in the assertions
        // instead of as a timeout.
        awaitUntil { report.registerMeetingState.value?.status.let { it == Status.SUCCESS || it == Status.ERROR } }
        val reported = report.registerMeetingState.value!!.data as ReportCellMeetingUI
        assertTrue(reported.isReported)
        // Sorted, so the check does not depend on the order of the participants.
        assertEquals(listOf("Ana", "Carla Dias"), reported.participants.map { it.name }.sorted())
        // Carla is now stored on the server as a member of cell 7.
        assertTrue(cells.storedMembers(7).any { it["full_name"] == "Carla Dias" })
    }

    @Test
    fun aReportWithNobodyPresentIsRefusedAndASearchWithoutMatchesIsEmpty() {
        cells.cell(7, "Célula Esperança", 1)
        cells.member(7, "participant", "Ana")
        cells.meeting(71, 7, "2026-12-08T20:00:00")

        val (report, _) = openReport(71)
        // Ana is never selected, so the report has nobody present.
        report.registerMeeting()
        awaitUntil { report.registerMeetingState.value?.status.let { it == Status.SUCCESS || it == Status.ERROR } }
        assertEquals(Status.ERROR, report.registerMeetingState.value!!.status)

        val search = search(report.meetingState.value!!)
        // A query with no matches gives EMPTY_RESPONSE, which is distinct from ERROR.
        assertEquals(Status.EMPTY_RESPONSE, search.find<Any>("zzz").status)

        // With the backend gone the search reports an error instead of an empty list.
        backend.server.close()
        // The same kind of query against a closed server now gives ERROR.
        assertEquals(Status.ERROR, search.find<Any>("ana").status)
    }

    @Test
    fun aNewMemberIsAddedToTheCellOnlyWithAFullName() {
        cells.cell(7, "Célula Esperança", 1)
        cells.meeting(72, 7, "2026-12-15T20:00:00")
        // The leader is signed in; new members are registered on behalf of the leader's church.
        PreferencesWrapper.getInstance().setUser(
            Gson().fromJson("""{"id": 5, "wellelix": {"id": 1, "name": "Sede", "resource_uri": "/api/v1/tertiary_group/1/"}}""", BasicUserPerson::class.java),
        )
        // The meeting is opened only after the signed-in user is set.
        val (report, _) = openReport(72)
        val add = GlobalContext.get().get<ReportCellMeetingRegisterAddMemberViewModel> {
            parametersOf(PARTICIPANT, report.meetingState.value!!)
        }

        // A single-word name is rejected.
        add.addMemberModel.name.set("Dora")
        add.addMember()
        // Only the NAME field fails, and navigation stays IDLE, so no request was sent.
        assertEquals(ReportCellMeetingRegisterAddMemberModel.FieldType.NAME, add.addMemberModel.errors.value!!.keys.single())
        assertEquals(ReportCellMeetingRegisterAddMemberNavigationOption.IDLE, add.navigation.value!!.first)

        add.addMemberModel.name.set("Dora Lima")
        // The email is filled together with the full name.
        add.addMemberModel.email.set("dora@example.com")
        add.addMember()
        // The add request runs asynchronously. The member is read only once navigation reports it
        // processed.
        awaitUntil { add.navigation.value!!.first == ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED }
        assertEquals("Dora Lima", add.createCellMemberUI()!!.entity.name)
        // The stored status comes from the PARTICIPANT type the view model was created with.
        assertEquals("participant", cells.storedMembers(7).single { it["full_name"] == "Dora Lima" }["status"])
    }
}
