/*
 * Shows a date field that can't be typed in: tapping it opens a native date picker, and the chosen
 * date is written into the model's valueField as day/month/year. The picker opens on the date
 * already in valueField, or on today when that value is empty or null, so reading and writing
 * share one format. setEventTicketInfoFieldModel must run first, because it binds the model,
 * applies the mask and installs the click handler.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.DateFieldModel
import app.databinding.EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding
import mask.MaskTextWatcher
import java.util.Calendar

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextWithDatePicker @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var binding: EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding
    private var model: DateFieldModel? = null
    private val onSurfaceColor get() = getColor(context, R.color.on_surface)

    init {
        binding = EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        // Cleared by the Cancel button, so the date listener writes nothing for a cancelled
        // dialog.
        var isDataSet = true

        model?.valueField?.get()?.let {
            if (it.isNotEmpty()) {
                day = it.substringBefore("/").toInt()
                // Parses day/month/year: for example "05/03/2024" gives day 5, month 2 and year
                // 2024, with the month dropped by one because Calendar and the picker count months
                // from zero. A value that doesn't split into three numbers makes toInt throw.
                month = it.substringBeforeLast("/").substringAfterLast("/").toInt() - 1
                year = it.substringAfterLast("/").toInt()
            }
        }

        val mDateSetListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            if (isDataSet) {
                // Pads to two digits and adds one back to the month, so picking 7 January 2024
                // (day 7, month 0) writes "07/01/2024", the same form parsed above.
                var tempDay = if (selectedDay >= 10) {
                    selectedDay.toString()
                } else {
                    "0$selectedDay"
                }

                var tempSelectedMonth = selectedMonth + 1;
                val tempMonth = if (tempSelectedMonth >= 10) {
                    tempSelectedMonth.toString()
                } else {
                    "0$tempSelectedMonth"
                }
                model?.valueField?.set("$tempDay/$tempMonth/$selectedYear")
            }


        }

        val datePickerDialog = DatePickerDialog(
            context,
            R.style.SpinnerDialogAlertTheme,
            mDateSetListener, year, month, day
        )

        datePickerDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            context.getString(R.string.label_cancel)
        ) { dialog, _ ->
            isDataSet = false
            dialog.cancel()
        }

        // The buttons and window are only available once the dialog is shown, so all styling
        // happens after show.
        datePickerDialog.show()
        datePickerDialog.window?.setBackgroundDrawableResource(R.color.surface)
        datePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            setTextColor(onSurfaceColor)
        }

        datePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setTextColor(onSurfaceColor)
            setText(R.string.label_ok)
        }
    }

    private fun setupDateField() {
        with(binding.inputEditText) {
            // TYPE_NULL keeps the soft keyboard away, and with focus in touch mode off the first
            // tap reaches the click listener instead of only focusing the field.
            inputType = InputType.TYPE_NULL

            model?.getInputMask()?.apply {
                addTextChangedListener(MaskTextWatcher(this, this@with))
            }

            isEnabled = true
            isFocusableInTouchMode = false


            // open native date picker dialog when text field is pressed
            setOnClickListener { showDatePicker() }
        }

        with(binding.inputLayout) {
            hint = model?.getHint() ?: ""
            tag = model?.getFieldKey() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: DateFieldModel) {
        model = value
        binding.setTicketInfo(model)
        setupDateField()
    }
}
