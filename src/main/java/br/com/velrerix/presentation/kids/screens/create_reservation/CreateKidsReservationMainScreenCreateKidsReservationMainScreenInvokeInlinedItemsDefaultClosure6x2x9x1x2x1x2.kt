package br.com.velrerix.presentation.kids.screens.create_reservation

/**
 * Key function for lazy list items; index must lie within items or the lookup throws.
 */
class CreateKidsReservationMainScreenCreateKidsReservationMainScreenInvokeInlinedItemsDefaultClosure6x2x9x1x2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    // Maps an item index to the key of the item at that position
    override fun invoke(index: Int): Any = key(items[index])
}
