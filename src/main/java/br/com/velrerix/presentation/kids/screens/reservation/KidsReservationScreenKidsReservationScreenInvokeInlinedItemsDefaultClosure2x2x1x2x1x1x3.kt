/*
 * Maps a list position to a content type by applying contentType to items[index]. The result may
 * be null.
 */
package br.com.velrerix.presentation.kids.screens.reservation

class KidsReservationScreenKidsReservationScreenInvokeInlinedItemsDefaultClosure2x2x1x2x1x1x3(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
