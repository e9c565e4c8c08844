/*
 * Ticket type with an observable count of selected units and a total derived from price and count.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.date.BirthdayDate
import app.event.model.EventTicketType

class EventTicketSelectableModel(
    entity: EventTicketType,
    limitDate: BirthdayDate?,
    val selectable: Boolean
) : EventTicketTypeModel(entity, limitDate) {
    private val countState = MutableLiveData(0)

    val count: LiveData<Int> = countState

    fun getTotal(): Double {
        // Price amount 25.0 with count 2 gives 50.0, and a null price or count counts as zero.
        return (entity.price?.amount?.toDouble() ?: 0.0) * (countState.value ?: 0)
    }

    fun setCountState(value: Int) {
        // Uses setValue, so it must be called on the main thread.
        countState.value = value
    }

    /**
     * Builds from an existing model by reusing its entity and limit date.
     */
    constructor(eventTicketTypeModel: EventTicketTypeModel, selectable: Boolean) : this(eventTicketTypeModel.entity, eventTicketTypeModel.limitDate, selectable)
}
