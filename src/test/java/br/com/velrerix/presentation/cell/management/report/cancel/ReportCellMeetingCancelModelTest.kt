/*
 * Checks the cancel form model directly with the application context. validate() fills the errors
 * map. The reason names shown map to keys, and choosing "Outro" makes the reason text required.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelModel.FieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancel of a cell meeting: a reason is required, and the "other" reason needs its text. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingCancelModelTest {
    /**
     * A getter, so the context is read from Robolectric's current application each time.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun reasonIsRequiredAndOtherReasonNeedsText() {
        val model = ReportCellMeetingCancelModel(app)
        assertEquals(listOf("Feriado", "Imprevistos pessoais", "Outro"), model.reasonNames.value)

        assertFalse(model.validate())
        // With nothing selected, validation fails on REASON.
        assertEquals(R.string.report_cell_meeting_cancel_reason_not_filled, model.errors.value!![FieldType.REASON])

        model.selectedReason.set("Outro")
        assertTrue(model.isOtherReason.value!!)
        assertFalse(model.validate())
        // "Outro" without text leaves only the REASON_TEXT error; REASON is satisfied.
        assertEquals(setOf(FieldType.REASON_TEXT), model.errors.value!!.keys)

        model.reasonText.set("Chuva forte")
        assertTrue(model.validate())
        // The shown name "Outro" maps to the key "other".
        assertEquals("other", model.getSelectedReasonKey())

        model.selectedReason.set("Feriado")
        assertFalse(model.isOtherReason.value!!)
        // Switching back to "Feriado" clears the other-reason flag and maps to "holiday".
        assertEquals("holiday", model.getSelectedReasonKey())
    }
}
