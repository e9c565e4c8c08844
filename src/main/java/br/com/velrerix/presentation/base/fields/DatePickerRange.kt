package br.com.velrerix.presentation.base.fields

/** Which days a date picker lets the user choose: up to today, from today on, or any. */
enum class DatePickerRange {
    PAST,
    FUTURE,
    NONE
}
