/*
 * Covers adding people to a meeting report. Each test starts from openReport, which signs in,
 * seeds cell 7 with Ana and meeting 70, opens the register from the row's main action, and waits
 * for Ana to show. The search test seeds cell 8's members, filters the search screen with "bru",
 * taps Bruno, and checks that he is stored in cell 7 after Ana. The form test types a new member
 * and checks the same growth of the stored list. The photo test opens the add form's picker dialog
 * and checks that its second option starts a GET_CONTENT request.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ReportCellMeetingRegisterAddMemberActivityBinding
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import br.com.velrerix.presentation.cell.management.report.openMeetingList
import br.com.velrerix.presentation.cell.management.report.openStarted
import br.com.velrerix.presentation.cell.management.report.receive
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn
import testutil.shownWithText
import testutil.tapText

/** The meeting report's participants: a member found by search joins the cell and the list. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingRegisterMembersScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * A getter, so each use asks the rule for the area again.
     */
    private val cells get() = backend.area(CellsArea::class.java)

    /** The report of meeting 70 of cell 7 (with Ana), opened from the cell's meeting list. */
    private fun openReport(): ReportCellMeetingRegisterActivity {
        // Signs in before anything is seeded or opened, so every screen opened afterwards runs as
        // that user.
        backend.signIn()
        cells.cell(7, "Célula Esperança", 1)
        cells.member(7, "participant", "Ana Lima")
        cells.meeting(70, 7, "2020-11-24T20:00:00")
        val list = backend.openMeetingList(7, "Célula Esperança", 1)
        // Row 0 is meeting 70; its main action opens the register for that meeting.
        list.binding.recyclerView.recyclerView.getChildAt(0).requireViewById<android.view.View>(R.id.btnMainAction).performClick()
        val (_, report) = list.openStarted<ReportCellMeetingRegisterActivity>()
        awaitUntil { report.shownWithText("Ana Lima").isNotEmpty() }
        return report
    }

    @Test
    fun aMemberFoundBySearchJoinsTheCellAndTheParticipants() {
        // Seeded before openReport; cell 8's members are what the search screen offers as
        // candidates.
        cells.cell(8, "Célula Fé", 0)
        cells.member(8, "participant", "Bruno Reis")
        cells.member(8, "participant", "Carla Dias")
        val report = openReport()

        // Tapping the search hint text opens the search screen.
        report.tapText(report.getString(R.string.report_cell_meeting_register_search_member_search_hint))
        val (opened, search) = report.openStarted<ReportCellMeetingRegisterSearchMemberActivity>()
        // Carla showing means the search list has loaded cell 8's members.
        awaitUntil { search.shownWithText("Carla Dias").isNotEmpty() }

        val item = search.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // Expanded as a tap on the search icon would be, before a query is set on the SearchView.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("bru", false)
        // Carla leaving the list shows that "bru" took effect; only Bruno is left to tap.
        awaitUntil { search.shownWithText("Carla Dias").isEmpty() }
        search.tapText("Bruno Reis")

        // Delivers the search screen's result, with the intent it was opened with, back to the
        // report.
        report.receive(opened, search)
        awaitUntil { report.shownWithText("Bruno Reis").isNotEmpty() }
        // The stored member list of cell 7 grows in order, so the pick is saved to the backend and
        // not only shown on screen.
        assertEquals(listOf("Ana Lima", "Bruno Reis"), cells.storedMembers(7).map { it["full_name"] })
    }

    @Test
    fun aNewMemberTypedInTheFormJoinsTheCellAndTheParticipants() {
        val report = openReport()

        report.tapText(report.getString(R.string.report_cell_meeting_register_add_member_add_button_participant))
        val (opened, form) = report.openStarted<ReportCellMeetingRegisterAddMemberActivity>()
        // The form's data binding is found on the first child of the content frame; !! fails the
        // test if it is absent.
        val fields = DataBindingUtil.findBinding<ReportCellMeetingRegisterAddMemberActivityBinding>(form.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        fields.nameInput.setText("Davi Costa")
        fields.emailInput.setText("davi@example.com")
        fields.cellphoneInput.setText("11987654321")
        // Confirms with name, email and cellphone filled; the result goes back through receive
        // below.
        fields.confirmButton.performClick()

        report.receive(opened, form)
        awaitUntil { report.shownWithText("Davi Costa").isNotEmpty() }
        // The typed member is saved in cell 7 after Ana.
        assertEquals(listOf("Ana Lima", "Davi Costa"), cells.storedMembers(7).map { it["full_name"] })
    }

    @Test
    fun aPhotoChosenFromTheGalleryOpensThePicker() {
        val report = openReport()

        report.tapText(report.getString(R.string.report_cell_meeting_register_add_member_add_button_participant))
        val (_, form) = report.openStarted<ReportCellMeetingRegisterAddMemberActivity>()
        DataBindingUtil.findBinding<ReportCellMeetingRegisterAddMemberActivityBinding>(form.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.photoImage.performClick()
        // The photo tap shows its choice dialog after posted work, so the test waits for it.
        awaitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        // The safe call makes a missing intent fail the equality check instead of throwing.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(form).nextStartedActivity?.action)
    }
}
