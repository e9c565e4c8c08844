/*
 * Shows a choice field as a grid of radio buttons built from the model's labels, inflated through
 * data binding into this frame. setEventTicketInfoFieldModel is the one entry point: it stores the
 * model, hands it to the binding, wires selection sync in both directions, then adds one button
 * per label. A user tap goes to onChoiceClicked with the button's id, which is the label's index.
 * Each non-null value from selectedChoiceData checks the button with that id. The LifecycleOwner
 * given to the constructor is kept in the binding and later drives that observer.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel
import app.databinding.EventTicketPurchaseInfoFieldsChoicesViewBinding

/**
 * Suppressed because the constructor takes a LifecycleOwner and a column count first, so the view
 * can't be inflated from XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldChoicesView @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    private val columnCount: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var binding: EventTicketPurchaseInfoFieldsChoicesViewBinding
    private var choiceModel: EventTicketInfoFieldChoiceModel? = null

    private val secondaryColor get() = getColor(context, R.color.secondary)
    private val surfaceVariantColor get() = getColor(context, R.color.on_surface_variant)

    init {
        binding = EventTicketPurchaseInfoFieldsChoicesViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Needed both for LiveData expressions in the layout and as the owner of the
        // selectedChoiceData observer, which reads it back with !!.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun createRadioButton(label: String, id: Int): RadioButton =
        AppCompatRadioButton(context).apply {
            text = label
            setTextColor(resources.getColor(R.color.on_surface_variant))
            supportButtonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    surfaceVariantColor,
                    secondaryColor
                )
            )
            // Weight 1 in an undefined column lets the grid place buttons in order and share width
            // equally between the columns.
            layoutParams = GridLayout.LayoutParams(context, null).apply {
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                leftMargin = 0
                bottomMargin = 0
                topMargin = 0
            }
            // The id is the label's index, so with labels A, B, C a tap on C reports id 2 and a
            // selection of 2 checks C.
            this.id = id
        }

    private fun setupOnCheckedChangeListener() {
        binding.choiceGroup.setOnCheckedChangeListener { _, checkedId ->
            choiceModel?.onChoiceClicked(checkedId)
        }

        // Relies on init having set lifecycleOwner; null selections leave the current check as it
        // is.
        choiceModel?.selectedChoiceData?.observe(binding.lifecycleOwner!!) {
            it?.let { choiceId ->
                binding.choiceGroup.check(choiceId)
            }
        }
    }

    private fun addRadioButtons() {
        // Set before buttons are added, so labels fill rows of columnCount cells; a null model or
        // label list adds no buttons.
        binding.choiceGroup.columnCount = columnCount

        choiceModel?.choiceLabels?.apply {
            forEachIndexed { index, label ->
                binding.choiceGroup.addView(
                    createRadioButton(
                        label = label,
                        id = index
                    )
                )
            }
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoFieldChoiceModel) {
        choiceModel = value
        binding.fieldChoice = choiceModel
        setupOnCheckedChangeListener()
        addRadioButtons()
    }
}
