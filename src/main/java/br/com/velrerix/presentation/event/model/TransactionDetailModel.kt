/*
 * Exposes an event's id, name and start date for list rows: the day of the month and the first
 * three letters of the month name.
 */
package br.com.velrerix.presentation.event.model

import app.event.model.Event

class TransactionDetailModel(
    val entity: Event
) {
    fun getNumber(): String =
        entity.dateInterval.getStartDate().getDayOfMonth().toString()

    fun getPrefix(): String =
        entity.dateInterval.getStartDate().getMonthName().substring(0, 3)

    fun getId(): Int =
        entity.id

    fun getName(): String =
        entity.name
}
