/*
 * Navigation options the event calendar page can signal: idle, back, event detail.
 */
package br.com.velrerix.presentation.event.pages.calendar;

public enum EventCalendarNavigationOptions {
    IDLE,
    BACK,
    EVENT_DETAIL
}
