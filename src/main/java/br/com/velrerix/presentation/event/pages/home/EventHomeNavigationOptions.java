/*
 * Navigation options the event home page can signal: idle, back, calendar.
 */
package br.com.velrerix.presentation.event.pages.home;

public enum EventHomeNavigationOptions {
    IDLE,
    BACK,
    CALENDAR
}
