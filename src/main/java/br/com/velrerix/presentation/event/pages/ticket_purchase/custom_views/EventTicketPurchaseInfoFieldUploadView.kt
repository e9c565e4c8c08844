/*
 * Shows a file upload field: setEventTicketInfoFieldModel binds the model to the layout and fills
 * the name text with the model's maximum file size message. The LifecycleOwner from the
 * constructor goes to the binding so its expressions can follow the model's observable values.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import app.databinding.EventTicketPurchaseInfoFieldsUploadViewBinding

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldUploadView @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var binding: EventTicketPurchaseInfoFieldsUploadViewBinding
    private var model: EventTicketInfoFieldFileModel? = null

    init {
        binding = EventTicketPurchaseInfoFieldsUploadViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupNameText() {
        // nameText is nullable in the binding, so the message is skipped when that view is
        // missing, and nothing happens before a model is set.
        model?.let { binding.nameText?.setText(it.getMaxFileSizeMessage()) }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoFieldFileModel) {
        model = value
        binding.setFileModel(model)
        setupNameText()
    }
}
