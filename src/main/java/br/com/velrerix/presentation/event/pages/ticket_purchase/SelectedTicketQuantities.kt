/*
 * Keeps only the tickets whose selected count is above zero and pairs each ticket's entity with
 * that count. A null count is read as zero.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.presentation.event.model.EventTicketQuantityModel
import br.com.velrerix.presentation.event.model.EventTicketSelectableModel

object SelectedTicketQuantities : (List<EventTicketSelectableModel>) -> List<EventTicketQuantityModel> {
    override fun invoke(list: List<EventTicketSelectableModel>) = list.mapNotNull { selectable ->
        if ((selectable.count.value ?: 0) > 0) {
            EventTicketQuantityModel(
                selectable.entity,
                selectable.count.value!!,
            )
        } else {
            null
        }
    }
}
