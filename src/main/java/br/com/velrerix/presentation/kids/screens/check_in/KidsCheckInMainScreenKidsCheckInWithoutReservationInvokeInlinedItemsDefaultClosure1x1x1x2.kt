/*
 * Turns a list index into the key that the given function computes for the kid at that position.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.domain.model.kids.Kid

class KidsCheckInMainScreenKidsCheckInWithoutReservationInvokeInlinedItemsDefaultClosure1x1x1x2(
    private val key: (Kid) -> Any,
    private val items: List<Kid>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
