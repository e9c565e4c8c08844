/*
 * Pairs a navigation option with an optional argument of any type, which readers must cast.
 */
package br.com.velrerix.presentation.event.pages.calendar

class EventCalendarNavigationItem(
    val option: EventCalendarNavigationOptions,
    private val argument: Any?
) {
    fun getArgument(): Any? = argument
}
