/*
 * Turns a list index into the key that the given function computes for the reservation at that
 * position, so keys follow the items.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.domain.model.kids.KidsReservation

class KidsCheckInMainScreenKidsCheckInWithReservationInvokeInlinedItemsDefaultClosure1x1x1x2(
    private val key: (KidsReservation) -> Any,
    private val items: List<KidsReservation>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
