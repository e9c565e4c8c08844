/*
 * Shows a Material date picker whose selectable days depend on range, and passes the confirmed day
 * to listener.onDateSelected. showDatePicker sets the title, theme and a preselected day, takes
 * its limits from buildConstraints, and then shows the picker through the fragment manager.
 */
package app.datepicker

import androidx.fragment.app.FragmentManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.fields.DatePickerRange
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

class RangeDatePicker(
    private val fragmentManager: FragmentManager,
    private val listener: DatePickerListener,
    private val range: DatePickerRange,
    private val titleRes: Int
) {
    /**
     * PAST ends the calendar at today's month and disables later days. FUTURE starts it at today's
     * month and disables earlier days. Any other value adds no bounds or validator, so every day
     * can be picked.
     */
    private fun buildConstraints(): CalendarConstraints.Builder {
        val today = MaterialDatePicker.todayInUtcMilliseconds()

        return CalendarConstraints.Builder().apply {
            when (range) {
                DatePickerRange.PAST -> {
                    setEnd(today)
                    setValidator(DateValidatorPointBackward.now())
                }

                DatePickerRange.FUTURE -> {
                    setStart(today)
                    setValidator(DateValidatorPointForward.now())
                }
                else -> { }
            }
        }
    }

    fun showDatePicker(date: Long?) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()

        val picker = MaterialDatePicker.Builder.datePicker().run {
            setTitleText(titleRes)
            setTheme(R.style.ThemeMaterialCalendar)
            // A null date opens the picker on today.
            setSelection(date ?: today)
            setCalendarConstraints(buildConstraints().build())
            build()
        }

        // Only confirming calls the listener; cancelling or dismissing calls nothing.
        picker.addOnPositiveButtonClickListener {
            listener.onDateSelected(it)
        }

        picker.show(fragmentManager, picker.toString())
    }
}
