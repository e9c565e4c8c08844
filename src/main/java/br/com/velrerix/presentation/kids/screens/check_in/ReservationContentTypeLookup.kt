/*
 * Turns a list index into the content type that the given function assigns to the reservation at
 * that position.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.domain.model.kids.KidsReservation

class ReservationContentTypeLookup(
    private val contentType: (KidsReservation) -> Any?,
    private val items: List<KidsReservation>,
) : (Int) -> Any? {
    /**
     * An index outside the list throws from the lookup.
     */
    override fun invoke(p1: Int): Any? =
        contentType(items[p1])
}
