package app.datepicker

/** Receives the day picked in a [RangeDatePicker], as UTC milliseconds. */
interface DatePickerListener {
    fun onDateSelected(dateTimeUTC: Long)
}
