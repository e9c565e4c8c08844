/*
 * Shows one free-text ticket field whose input type, mask, hint and key all come from the model
 * given to setEventTicketInfoFieldModel; until that call the field keeps the layout's defaults.
 * The model is also handed to the binding, and the LifecycleOwner from the constructor lets that
 * binding observe it.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.event.model.EventTicketInfoTextFieldModel
import app.databinding.EventTicketPurchaseInfoFieldsEditTextBinding
import mask.MaskTextWatcher

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditText @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var binding: EventTicketPurchaseInfoFieldsEditTextBinding
    private var model: EventTicketInfoTextFieldModel? = null

    init {
        binding = EventTicketPurchaseInfoFieldsEditTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupTextField() {
        with(binding.textInput) {
            // Inside apply the Int from the model is this; a null value leaves the layout's input
            // type.
            model?.getInputType()?.apply {
                inputType = this
            }
            model?.getMask()?.apply {
                // The watcher gets the mask as this and the text input as this@with; no watcher is
                // added when the model has no mask.
                addTextChangedListener(MaskTextWatcher(this, this@with))
            }
        }

        with(binding.textInputLayout) {
            hint = model?.getHint() ?: ""
            // The field key is stored as the layout's tag, and is empty when the model gives none.
            tag = model?.getFieldKey() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoTextFieldModel) {
        model = value
        binding.model = model
        setupTextField()
    }
}
