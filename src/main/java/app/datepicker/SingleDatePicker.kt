/*
 * Shows a Material date picker limited to today and earlier, with a fixed title, preselecting the
 * given date or today when the date is null. The caller's listener is attached unchanged, so it
 * receives the confirmed selection directly.
 */
package app.datepicker

import androidx.fragment.app.FragmentManager
import br.com.velrerix.comuvidaplena.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class SingleDatePicker(
    private val fragmentManager: FragmentManager,
    private val listener: MaterialPickerOnPositiveButtonClickListener<Long>
) {
    fun showDatePicker(date: Long?) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()

        val picker = MaterialDatePicker.Builder.datePicker().run {
            setTitleText(R.string.live_detail_accept_jesus_hint_dialog_birthday)
            setTheme(R.style.ThemeMaterialCalendar)

            setSelection(date ?: today)

            // setEnd caps the months shown at today's month, while the backward validator disables
            // each later day within that month.
            setCalendarConstraints(
                CalendarConstraints.Builder().run {
                    setEnd(today)
                    setValidator(DateValidatorPointBackward.now())
                    build()
                }
            )
            build()
        }

        picker.addOnPositiveButtonClickListener(listener)
        picker.show(fragmentManager, picker.toString())
    }
}
