/*
 * Keeps one Event in memory; getEvent returns null until setEvent has run, and each set replaces
 * the previous event.
 */
package app.usecase.event

import app.event.model.Event

class EventHolder {
    private var event: Event? = null

    fun getEvent(): Event? = event

    fun setEvent(event: Event) {
        this.event = event
    }
}
