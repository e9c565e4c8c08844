/*
 * Maps a list position to a key by applying the key function to items[index]. An index outside the
 * list throws.
 */
package br.com.velrerix.presentation.kids.screens.reservation

class KidsReservationScreenKidsReservationScreenInvokeInlinedItemsDefaultClosure2x2x1x2x1x1x2(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
