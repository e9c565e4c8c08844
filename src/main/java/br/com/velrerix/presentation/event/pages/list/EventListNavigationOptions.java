/*
 * Navigation options the event list page can signal: idle, back, calendar.
 */
package br.com.velrerix.presentation.event.pages.list;

public enum EventListNavigationOptions {
    IDLE,
    BACK,
    CALENDAR
}
