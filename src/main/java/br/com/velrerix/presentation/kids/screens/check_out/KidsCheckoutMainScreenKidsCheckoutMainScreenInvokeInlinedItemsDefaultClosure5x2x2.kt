/*
 * Turns a list index into a key by applying key to the item stored at that index.
 */
package br.com.velrerix.presentation.kids.screens.check_out

class KidsCheckoutMainScreenKidsCheckoutMainScreenInvokeInlinedItemsDefaultClosure5x2x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside 0 until items.size throws from items[index] before key is called.
     */
    override fun invoke(index: Int) = key(items[index])
}
