package br.com.velrerix.presentation.event.pages.calendar

/** An adapter of the calendar that counts the events it shows (the paging reads it). */
interface CalendarListener {
    fun countEvents(): Int
}
