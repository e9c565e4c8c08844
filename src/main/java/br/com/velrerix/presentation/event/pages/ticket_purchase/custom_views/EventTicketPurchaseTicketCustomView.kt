/*
 * Builds the info-field form for one ticket: a FrameLayout inflates a data-bound layout and fills
 * its fieldsContent container with one input view per field of an EventTicketPurchaseModel.
 * setEventTicketModel stores and binds the model. On the first attach with an empty container,
 * addFieldViews walks the fields and dispatches each by type to an add method, which creates the
 * matching view, gives it the shared itemLayoutParams and its field model, and appends it.
 * openFileOptionsFunc must be assigned before the fields are built, because it is copied into the
 * file models at that moment.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.EventTicketPurchaseInfoFieldsCustomViewBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.DateFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketInfoTextFieldModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.PhoneFieldModel

/**
 * The only constructor needs a LifecycleOwner, so there is no (Context, AttributeSet) constructor
 * and this view has to be created in code.
 */
@SuppressLint("ViewConstructor")
class EventTicketPurchaseTicketCustomView(
    val viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: EventTicketPurchaseInfoFieldsCustomViewBinding
    /**
     * One LayoutParams object, built in init, is assigned to every field view this class adds.
     */
    var itemLayoutParams: LinearLayout.LayoutParams? = null

    /**
     * Defaults to a no-op, and its current value is copied onto each file field model when that
     * field's view is built, so reassigning it later does not reach views already created.
     */
    var openFileOptionsFunc: (EventTicketInfoFieldFileModel) -> Unit = {}

    private var eventTicketModel: EventTicketPurchaseModel? = null

    init {
        // Passing true attaches the inflated layout as this view's child, and the lifecycle owner
        // lets the binding observe lifecycle-aware data.
        binding = EventTicketPurchaseInfoFieldsCustomViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Must run before any add method, otherwise the field views would receive null layout
        // params.
        initLayoutParams()
    }

    fun addChoiceField(model: EventTicketInfoFieldChoiceModel) {
        model.apply {
            // Inside model.apply, getColumnCount is called on the choice model, so the column
            // count comes from the field itself, while the labelled binding names this container
            // rather than the new child.
            EventTicketPurchaseInfoFieldChoicesView(viewLifecycleOwner, context, getColumnCount()).apply {
                setEventTicketInfoFieldModel(model)
                layoutParams = itemLayoutParams
                this@EventTicketPurchaseTicketCustomView.binding.fieldsContent.addView(this)
            }
        }
    }

    fun addPhoneField(field: PhoneFieldModel) {
        EventTicketPurchaseInfoFieldEditTextInternationalPhone(viewLifecycleOwner, context).apply {
            layoutParams = itemLayoutParams
            setEventTicketInfoFieldModel(field)
            this@EventTicketPurchaseTicketCustomView.binding.fieldsContent.addView(this)
        }
    }

    fun addTextField(field: EventTicketInfoTextFieldModel) {
        EventTicketPurchaseInfoFieldEditText(viewLifecycleOwner, context).apply {
            layoutParams = itemLayoutParams
            setEventTicketInfoFieldModel(field)
            this@EventTicketPurchaseTicketCustomView.binding.fieldsContent.addView(this)
        }
    }

    fun addDatePickerField(field: DateFieldModel) {
        val editText =
            EventTicketPurchaseInfoFieldEditTextWithDatePicker(viewLifecycleOwner, this@EventTicketPurchaseTicketCustomView.context)

        editText.layoutParams = itemLayoutParams

        editText.setEventTicketInfoFieldModel(field)

        binding.fieldsContent.addView(editText)
    }

    fun addFileField(model: EventTicketInfoFieldFileModel) {
        model.openFileOptionsFunc = openFileOptionsFunc
        model.apply {
            EventTicketPurchaseInfoFieldUploadView(viewLifecycleOwner, context).apply {
                setEventTicketInfoFieldModel(model)
                layoutParams = itemLayoutParams
                this@EventTicketPurchaseTicketCustomView.binding.fieldsContent.addView(this)
            }
        }
    }

    private fun initLayoutParams() {
        // getDimension returns pixels as a float, and toInt below truncates it, so 24.75px becomes
        // a 24px margin.
        val itemMarginHorizontal = resources.getDimension(R.dimen.padding_or_margin_xlarge)

        val itemMarginVertical = resources.getDimension(R.dimen.padding_or_margin_xlarge)

        itemLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            // There is no top margin, only a bottom one, so consecutive fields are separated by
            // exactly one vertical margin.
            setMargins(
                itemMarginHorizontal.toInt(),
                0,
                itemMarginHorizontal.toInt(),
                itemMarginVertical.toInt(),
            )
        }
    }

    /**
     * Appends fields in list order and never clears the container, so a second call duplicates
     * every field. A field matching none of the types below is skipped, and when types overlap the
     * first match wins. A null model or a null field list adds nothing.
     */
    fun addFieldViews() {
        eventTicketModel?.fields?.let {
            for (field in it) {
                when (field) {
                    is EventTicketInfoFieldFileModel -> addFileField(field)

                    is EventTicketInfoFieldChoiceModel -> addChoiceField(field)

                    is EventTicketInfoTextFieldModel -> addTextField(field)

                    is DateFieldModel -> addDatePickerField(field)

                    is PhoneFieldModel -> addPhoneField(field)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Field views are built on the first attach only, so detaching and reattaching this view
        // keeps the fields already in the container.
        if (binding.fieldsContent.childCount == 0) addFieldViews()
    }

    /**
     * If the view is already attached when this runs, no fields appear until addFieldViews is
     * called, because onAttachedToWindow has already passed.
     */
    fun setEventTicketModel(value: EventTicketPurchaseModel) {
        this.eventTicketModel = value

        binding.setModel(value)
    }
}
