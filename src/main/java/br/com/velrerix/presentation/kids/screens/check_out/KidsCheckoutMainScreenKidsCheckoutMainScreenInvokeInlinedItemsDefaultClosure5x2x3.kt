/*
 * Turns a list index into a content type by applying contentType to the item stored at that index.
 */
package br.com.velrerix.presentation.kids.screens.check_out

class KidsCheckoutMainScreenKidsCheckoutMainScreenInvokeInlinedItemsDefaultClosure5x2x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * A null result from contentType is returned as is, and an out-of-range index throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
