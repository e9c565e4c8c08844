/*
 * A stateless function object that returns null for every input, whatever it is.
 */
package br.com.velrerix.presentation.kids.screens.reservation

object KidsReservationScreenKidsReservationScreenInvokeInlinedItemsDefaultClosure2x2x1x2x1x1x1 : (Any?) -> Nothing? {
    override fun invoke(spaceDrawerItem: Any?) = null
}
