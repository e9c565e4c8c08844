/*
 * Walks the three-step meeting report pager through its buttons. texts finds visible views by
 * their text, and click idles, taps the only visible view with an id, then idles again.
 * findViewsById collects matches from the whole tree, because the pager keeps neighbouring steps'
 * views attached. openAnasMeetingReport seeds cell 7 with Ana and meeting 70 and taps the row's
 * main action. The first test sends a report with nobody ticked, which is refused, then with Ana
 * ticked, which is accepted. The second builds the register from the list's intent, recreates it
 * while on the visitors step, and checks that every button still moves the pager.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.cell.management.report.openMeetingList
import br.com.velrerix.presentation.cell.management.report.openStarted
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * A meeting reported from the cell's meeting list: with nobody ticked present the report is refused;
 * with a participant ticked it is sent and handed back to the list. Rotated, its steps still move on and back.
 */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingRegisterScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Collects views whose text matches through the framework search, then keeps only those
     * actually shown.
     */
    private fun Activity.texts(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    private fun Activity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // Neighbouring pager pages stay in the tree, so matches are narrowed to the shown one;
        // single fails on zero or several.
        window.decorView.findViewsById(id).single { it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.findViewsById(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) + ((this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).findViewsById(id) } } ?: emptyList())

    /** Ana's cell with one meeting to report; its report is opened from the meeting list. */
    private fun openAnasMeetingReport() = backend.area(CellsArea::class.java).let { cells ->
        cells.cell(7, "Célula Esperança", 1)
        cells.member(7, "participant", "Ana Lima")
        cells.meeting(70, 7, "2020-11-24T20:00:00")
        // Returns the area and the list as a pair, after tapping the row's main action to start
        // the register.
        cells to backend.openMeetingList(7, "Célula Esperança", 1).also {
            it.binding.recyclerView.recyclerView.getChildAt(0).requireViewById<View>(R.id.btnMainAction).performClick()
        }
    }

    @Test
    fun aMeetingIsReportedWithItsParticipants() {
        val (cells, list) = openAnasMeetingReport()
        val (_, report) = list.openStarted<ReportCellMeetingRegisterActivity>()
        awaitUntil { report.texts("Ana Lima").isNotEmpty() }

        // Nobody ticked: participants, visitors, then send.
        report.click(R.id.report_cell_meeting_register_participants_fragment_confirm_button)
        report.click(R.id.report_cell_meeting_register_visitors_fragment_confirm_button)
        report.click(R.id.buttonAction)
        // The backend refuses a report without an attendance list; its message stays on screen.
        awaitUntil { report.texts("A lista de presença é obrigatória.").isNotEmpty() || report.isFinishing }
        assertEquals(false, report.isFinishing)
        // The stored meeting is still unreported, so the refused send changed nothing on the
        // server.
        assertEquals(false, cells.storedMeeting(70)["is_reported"])

        // Back to the participants, Ana ticked present, and sent.
        report.click(R.id.textLabel)
        report.click(R.id.report_cell_meeting_register_visitors_fragment_back_button)
        (report.texts("Ana Lima").single().parent as View).requireViewById<View>(R.id.checkBox).performClick()
        report.click(R.id.report_cell_meeting_register_participants_fragment_confirm_button)
        report.click(R.id.report_cell_meeting_register_visitors_fragment_confirm_button)
        report.click(R.id.buttonAction)

        awaitUntil { report.isFinishing }
        // A successful send finishes the register with RESULT_OK for the list.
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        assertEquals(true, cells.storedMeeting(70)["is_reported"])
    }

    @Test
    fun theReportRotatedStillMovesBetweenItsSteps() {
        val (_, list) = openAnasMeetingReport()
        // The list starts the register for a result; the test builds its own controller from that
        // intent so it can recreate it.
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(ReportCellMeetingRegisterActivity::class.java, opened).setup().visible()
        awaitUntil { controller.get().texts("Ana Lima").isNotEmpty() }
        controller.get().click(R.id.report_cell_meeting_register_participants_fragment_confirm_button)

        // On the visitors, rotated: the system rebuilds the three steps' fragments; their buttons still move the pager.
        controller.recreate()
        val report = controller.get()
        val pager = report.requireViewById<ViewPager>(R.id.report_cell_meeting_register_pager)
        report.click(R.id.report_cell_meeting_register_visitors_fragment_confirm_button)
        // The visitors' confirm moves to page 2, textLabel back to 1, the back button to 0, and
        // participants' confirm to 1 again.
        assertEquals(2, pager.currentItem)
        report.click(R.id.textLabel)
        assertEquals(1, pager.currentItem)
        report.click(R.id.report_cell_meeting_register_visitors_fragment_back_button)
        assertEquals(0, pager.currentItem)
        report.click(R.id.report_cell_meeting_register_participants_fragment_confirm_button)
        assertEquals(1, pager.currentItem)
    }
}
