/*
 * Holds a ticket-purchase info field whose answer is a date, with the typed text in valueField for
 * two-way binding. validate writes a string resource id, or null, to errorState so the UI can show
 * or clear an error. A blank answer passes only when the field is optional. A non-blank DATE
 * answer is checked by DocumentValidator.isValidDate, and any other type passes.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import br.com.velrerix.comuvidaplena.R
import app.event.model.EventTicketInfoField
import analytics.DocumentValidator

class DateFieldModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {
    val valueField: ObservableField<String> = ObservableField("")

    /**
     * The copy is built from the same entity, so valueField starts empty again and the typed text
     * is not carried over.
     */
    fun copy(): DateFieldModel = DateFieldModel(entity)

    override fun validate(): Boolean {
        val value = valueField.get() ?: ""

        if (value.isBlank()) {
            return if (entity.isRequired) {
                errorState.value = R.string.event_ticket_purchase_info_field_item_mandatory_field
                false
            } else {
                errorState.value = null
                true
            }
        }

        return when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.DATE -> {
                val valid = DocumentValidator.isValidDate(value)
                if (valid) {
                    // Unlike the other branches, this one uses postValue, which is delivered later
                    // on the main thread, so errorState may still hold the old value right after
                    // validate returns.
                    errorState.postValue(null)
                } else {
                    errorState.postValue(R.string.register_warn_date_invalid)
                }
                valid
            }

            else -> {
                errorState.value = null
                true
            }
        }
    }

    fun getInputMask() = when (fieldType) {
        // The mask takes two, two and four digits separated by slashes. For other types it returns
        // null, which means no mask.
        EventTicketInfoFieldEnumChoiceModel.DATE -> "##/##/####"
        else -> null
    }

    override fun getValue(): String? = valueField.get()
}
