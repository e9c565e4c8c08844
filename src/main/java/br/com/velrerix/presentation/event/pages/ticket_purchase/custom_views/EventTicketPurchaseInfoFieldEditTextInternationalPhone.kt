/*
 * Shows a phone field made of a country picker and a number input, both configured by the model
 * given to setEventTicketInfoFieldModel. That method binds the model to the layout and lets the
 * model attach itself to the picker and the input. It then links the input to the picker, and
 * finally sets hint and tag from the model.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.event.model.PhoneFieldModel
import app.databinding.EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextInternationalPhone @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var binding: EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding
    private var model: PhoneFieldModel? = null

    init {
        binding = EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupLayout() {
        with(binding.phoneLayout) {
            hint = model?.getHint() ?: ""
            // The tag holds the field key, empty when the model has none, the same as in the other
            // field views.
            tag = model?.getFieldKey() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: PhoneFieldModel) {
        model = value
        binding.setTicketInfo(model)
        model?.bindCountryCodePicker(binding.countryPicker)
        model?.bindPhoneEditText(binding.phoneInput)
        // Registers the number input with the picker so that both work on the same phone number.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)
        setupLayout()

    }
}
