package br.com.velrerix.presentation.paymentnew.model

/** The day of the month a recurrent card payment is charged ([value]), one of the days offered. */
enum class RecurrenceDay(val value: Int) {
    FIRST(5),
    SECOND(10),
    THIRD(20),
    FOURTH(25),
}
