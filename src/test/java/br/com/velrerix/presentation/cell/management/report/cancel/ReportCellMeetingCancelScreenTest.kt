/*
 * Drives cancelling a meeting end to end under Robolectric against a stub backend. openCancel
 * signs in, seeds cell 7 with past meeting 70, and opens the meeting list. It then picks the
 * single entry in the row's popup menu and returns the list, the intent the list started, and the
 * cancel activity built from that intent. The form, pick and confirm extensions reach the cancel
 * activity's data binding, act on the drop-down and confirm button, and idle the main looper so
 * posted work runs before any assertion. The first test checks the form's validation and the flags
 * stored on the server; the second closes the server and checks that the screen and its chosen
 * reason stay.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.databinding.ReportCellMeetingCancelActivityBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.openMeetingList
import br.com.velrerix.presentation.cell.management.report.openStarted
import br.com.velrerix.presentation.cell.management.report.receive
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.all
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signIn

/** A meeting that didn't happen is cancelled from the cell's meeting list (the row's menu), with its reason. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingCancelScreenTest {
    /**
     * Each screen test here builds the rule from the same module lists, so the activities under
     * test run against the stub server that the areas seed and read.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * A getter, so every use asks the rule for its area again instead of holding one captured when
     * the class was constructed.
     */
    private val cells get() = backend.area(CellsArea::class.java)

    /**
     * Runs every task queued on Robolectric's main looper; clicks and popups post work there, so
     * without this the views read next would still be stale.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list of cell 7 with its past meeting 70; the row's menu asks for the cancel screen. */
    private fun openCancel(): Triple<ReportCellMeetingActivity, android.content.Intent, ReportCellMeetingCancelActivity> {
        backend.signIn()
        cells.cell(7, "Célula Esperança", 1)
        cells.meeting(70, 7, "2020-11-24T20:00:00")
        val list = backend.openMeetingList(7, "Célula Esperança", 1)
        // Child 0 is meeting 70, the only meeting seeded for the cell.
        list.binding.recyclerView.recyclerView.getChildAt(0).requireViewById<View>(R.id.btnMoreAction).performClick()
        idle()
        // all() walks the popup's whole view tree; single() fails the test if the popup holds no
        // ListView or more than one.
        val menu = shadowOf(backend.app).latestPopupWindow.contentView.all().filterIsInstance<ListView>().single()
        // Waits until the menu has built exactly one row before that row is read or clicked.
        awaitUntil { menu.childCount == 1 }
        // The one entry must carry the same text as the cancel screen's toolbar title.
        assertEquals(list.getString(R.string.report_cell_meeting_cancel_toolbar_title), menu.adapter.getItem(0).toString())
        menu.performItemClick(menu.getChildAt(0), 0, menu.adapter.getItemId(0))
        // openStarted yields the intent the list started and the cancel activity built from it;
        // both are needed later to hand the result back.
        val (opened, cancel) = list.openStarted<ReportCellMeetingCancelActivity>()
        return Triple(list, opened, cancel)
    }

    /**
     * The first child of the content frame is the root inflated by data binding; the !! fails the
     * test if no binding is attached to it.
     */
    private val ReportCellMeetingCancelActivity.form
        get() = DataBindingUtil.findBinding<ReportCellMeetingCancelActivityBinding>(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Picks [reason] from the reason field's drop-down, as a tap does. */
    private fun ReportCellMeetingCancelActivity.pick(reason: String) {
        // Opening the drop-down creates the list popup, which is then read back as the latest
        // ListPopupWindow.
        form.reasonDropdown.showDropDown()
        idle()
        // The index comes from the adapter's own items, so reason must match a shown label
        // exactly; an absent label gives -1.
        val index = viewModelReasons().indexOf(reason)
        shadowOf(backend.app).latestListPopupWindow.performItemClick(index)
        idle()
    }

    private fun ReportCellMeetingCancelActivity.viewModelReasons() =
        (0 until form.reasonDropdown.adapter.count).map { form.reasonDropdown.adapter.getItem(it).toString() }

    private fun ReportCellMeetingCancelActivity.confirm() {
        form.confirmButton.performClick()
        idle()
    }

    @Test
    fun aMeetingIsCancelledWithItsReasonAndTheListShowsIt() {
        val (list, opened, cancel) = openCancel()

        // Nothing picked: the reason is asked for and nothing is sent.
        cancel.confirm()
        // With no reason chosen, confirming leaves an error on the reason field.
        assertEquals("Escolha o motivo do cancelamento.", cancel.form.reasonLayout.error.toString())
        // "Outro" asks for the reason in words.
        cancel.pick("Outro")
        // Picking "Outro" reveals this extra field, which then carries the error asking for the
        // reason in words.
        assertTrue(cancel.form.dateLayout.isShown)
        cancel.confirm()
        assertEquals("Descreva o motivo do cancelamento.", cancel.form.dateLayout.error.toString())
        // The stored meeting is still not cancelled, so neither refused confirm reached the
        // backend.
        assertEquals(false, cells.storedMeeting(70)["canceled"])

        // With text typed into the reason input, the third confirm passes validation.
        cancel.form.reasonInput.setText("Chuva forte")
        cancel.confirm()
        list.receive(opened, cancel)
        // A short snackbar: looked for while it shows, before the row is awaited.
        awaitUntil { list.shownWithText("Encontro cancelado.").size == 1 }
        // The server record now has the cancelled flag and the typed text, both written by this
        // single confirm.
        assertEquals(true, cells.storedMeeting(70)["canceled"])
        assertEquals("Chuva forte", cells.storedMeeting(70)["cancel_reason_text"])

        val rows = list.binding.recyclerView.recyclerView
        // Waits for the single row to be rebuilt with its cancelled marker visible.
        awaitUntil { rows.childCount == 1 && rows.getChildAt(0).requireViewById<View>(R.id.txtCellMeetingCanceled).isShown }
        // A cancelled row no longer shows its main action.
        assertFalse(rows.getChildAt(0).requireViewById<View>(R.id.btnMainAction).isShown)
    }

    @Test
    fun whenTheBackendFailsTheScreenStaysWithTheReason() {
        val (_, _, cancel) = openCancel()
        cancel.pick("Feriado")
        // Closing the stub server makes the next request fail.
        backend.server.close()

        cancel.confirm()
        // Polls, since the toast appears only once the failed request has been handled.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Não foi possível cancelar o encontro.", ShadowToast.getTextOfLatestToast())
        // On failure the activity does not finish, and the drop-down still shows the reason picked
        // earlier.
        assertFalse(cancel.isFinishing)
        assertEquals("Feriado", cancel.form.reasonDropdown.text.toString())
    }
}
