/*
 * Model for a free-text ticket-info field. The text sits in an ObservableField for two-way
 * binding, and the field type picks the input mask and keyboard type. validate() checks the
 * current text and sets or clears the inherited error state, which the view observes.
 */
package br.com.velrerix.presentation.event.model

import android.text.InputType
import androidx.databinding.ObservableField
import analytics.DocumentValidator
import app.event.model.EventTicketInfoField
import br.com.velrerix.comuvidaplena.R

class EventTicketInfoTextFieldModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    override fun getValue(): Any? = textValue.get()

    private val textValue = ObservableField("")

    fun getTextField(): ObservableField<String> = textValue

    fun getMask(): String? = when (getFieldType()) {
        // Each '#' stands for one typed character.
        EventTicketInfoFieldEnumChoiceModel.DATE -> "##/##/####"
        EventTicketInfoFieldEnumChoiceModel.CPF -> "###.###.###-##"
        else -> null
    }

    /**
     * Types not listed, such as DATE, get sentence capitalisation.
     */
    fun getInputType(): Int? = when (getFieldType()) {
        EventTicketInfoFieldEnumChoiceModel.NAME -> InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        EventTicketInfoFieldEnumChoiceModel.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        EventTicketInfoFieldEnumChoiceModel.CPF -> InputType.TYPE_CLASS_NUMBER
        EventTicketInfoFieldEnumChoiceModel.RG -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        else -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    /**
     * The copy gets only the entity, so the typed text and any error start empty.
     */
    fun copy() = EventTicketInfoTextFieldModel(entity)

    override fun validate(): Boolean {
        // A null text counts as empty.
        val text = getValue() as String? ?: ""

        // Blank text is an error only for required fields, and otherwise it passes with the error
        // cleared, before any format check.
        if (text.isBlank()) {
            return if (entity.isRequired) {
                // This branch and the OTHER branch use setValue, which must run on the main thread
                // and updates at once. The CPF, email and name branches use postValue, which
                // delivers on the main thread later.
                _errorState.setValue(R.string.event_ticket_purchase_info_field_item_mandatory_field)
                false
            } else {
                _errorState.setValue(null)
                true
            }
        }

        val isValid: Boolean
        when (getFieldType()) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                isValid = DocumentValidator.isValidCpf(text)
                if (isValid) {
                    _errorState.postValue(null)
                } else {
                    _errorState.postValue(R.string.payment_warn_cpf_invalid)
                }
            }
            EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                isValid = DocumentValidator.isValidEmail(text)
                if (isValid) {
                    _errorState.postValue(null)
                } else {
                    _errorState.postValue(R.string.register_warn_email_invalid)
                }
            }
            EventTicketInfoFieldEnumChoiceModel.NAME -> {
                isValid = DocumentValidator.isValidFullName(text)
                if (isValid) {
                    _errorState.postValue(null)
                } else {
                    _errorState.postValue(R.string.register_warn_name_required)
                }
            }
            else -> {
                // Types without a format check accept any non-blank text.
                isValid = true
                _errorState.setValue(null)
            }
        }
        return isValid
    }
}
