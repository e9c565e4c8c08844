/*
 * Holds a phone answer for the ticket-purchase form. The view binds its EditText and
 * CountryCodePicker here, and the model later reads from and writes to them. The blank check reads
 * valueField, while validity and the submitted value come from the picker. As a result, bind calls
 * must come before setPhone, validate or getValue have any effect.
 */
package br.com.velrerix.presentation.event.model

import android.widget.EditText
import androidx.databinding.ObservableField
import br.com.velrerix.comuvidaplena.R
import com.hbb20.CountryCodePicker
import app.event.model.EventTicketInfoField

class PhoneFieldModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {
    val valueField: ObservableField<String> = ObservableField("")
    private var phoneEditText: EditText? = null
    private var countryCodePicker: CountryCodePicker? = null

    /**
     * The copy is built from the same entity without the bound views or typed text.
     */
    fun copy(): PhoneFieldModel = PhoneFieldModel(entity)

    fun bindCountryCodePicker(cpp: CountryCodePicker) {
        countryCodePicker = cpp
    }

    fun bindPhoneEditText(editText: EditText) {
        phoneEditText = editText
    }

    /**
     * A number containing "+" is handed to the picker as a full number. Anything else is placed in
     * the EditText as raw text.
     */
    fun setPhone(phone: String) {
        if (phone.contains("+")) {
            countryCodePicker?.fullNumber = phone
        } else {
            phoneEditText?.setText(phone)
        }
    }

    override fun validate(): Boolean {
        val valid: Boolean
        val value = valueField.get() ?: ""

        return when (value.isBlank()) {
            true -> {
                if (entity.isRequired) {
                    errorState.value = R.string.event_ticket_purchase_info_field_item_mandatory_field
                    valid = false
                } else {
                    errorState.value = null
                    valid = true
                }
                valid
            }

            else -> {
                // When no picker is bound, this is false, so any non-blank answer fails.
                valid = countryCodePicker?.isValidFullNumber == true
                if (valid) {
                    errorState.value = null
                } else {
                    errorState.value = R.string.register_warn_phone_invalid
                }
                valid
            }
        }
    }

    /**
     * Returns the picker's number with a plus sign, or null when no picker is bound, ignoring
     * valueField.
     */
    override fun getValue(): String? = countryCodePicker?.fullNumberWithPlus
}
