/*
 * Holds the form state for cancelling a meeting report: the localized reason labels, the chosen
 * label, the free text and per-field error messages. Choosing the OTHER label turns isOtherReason
 * on, validate fills errors, and getSelectedReasonKey maps the chosen label back to its key.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.comuvidaplena.R
import java.util.EnumMap

class ReportCellMeetingCancelModel(val context: Context) {
    val reasonNames = MutableLiveData<List<String>>()
    val selectedReason = ObservableField<String>()
    val reasonText = ObservableField<String>()
    val isOtherReason = MutableLiveData(false)
    val errors = MutableLiveData<EnumMap<FieldType, Int>>()

    init {
        // Labels follow enum order, so a dropdown position matches the CancelReason at that index.
        reasonNames.value = CancelReason.values().map { context.resources.getString(it.reasonNameSource) }

        selectedReason.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(obs: Observable?, p1: Int) {
                // The check compares against the localized text, because the field holds the label
                // shown to the user rather than the enum.
                isOtherReason.value =
                    ((obs as ObservableField<*>).get() == context.resources.getString(CancelReason.OTHER.reasonNameSource))
            }
        })
    }

    enum class CancelReason(val reasonNameSource: Int, val reasonName: String) {
        FERIADO(R.string.report_cell_meeting_cancel_reason_holiday, "holiday"),
        IMPREVISTOS_PESSOAIS(R.string.report_cell_meeting_cancel_reason_personal, "personal_reason"),
        OTHER(R.string.report_cell_meeting_cancel_reason_other, "other"),
    }

    enum class FieldType { REASON, REASON_TEXT }

    /**
     * Finds the enum whose label equals the selection; for example, the OTHER label gives "other".
     * first throws NoSuchElementException when no label matches, such as for a null selection.
     */
    fun getSelectedReasonKey(): String {
        return CancelReason.values().first {
            context.resources.getString(it.reasonNameSource) == selectedReason.get()
        }.reasonName
    }

    fun validate(): Boolean {
        // A fresh map is made on every call, so errors fixed since the last call vanish when the
        // map is posted.
        val errorsHashMap = EnumMap<FieldType, Int>(FieldType::class.java)

        if (selectedReason.get().isNullOrBlank()) {
            errorsHashMap[FieldType.REASON] = R.string.report_cell_meeting_cancel_reason_not_filled
        }

        // For example, choosing OTHER with a blank reasonText records only a REASON_TEXT error,
        // and validate returns false.
        if (selectedReason.get() == context.getString(CancelReason.OTHER.reasonNameSource) && reasonText.get()
                .isNullOrBlank()
        ) {
            errorsHashMap[FieldType.REASON_TEXT] = R.string.report_cell_meeting_cancel_reason_text_not_filled
        }

        errors.value = errorsHashMap

        return errorsHashMap.isEmpty()
    }
}
