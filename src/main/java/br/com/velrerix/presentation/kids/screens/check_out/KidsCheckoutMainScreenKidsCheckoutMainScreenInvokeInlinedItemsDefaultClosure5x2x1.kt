package br.com.velrerix.presentation.kids.screens.check_out

// Default content type for lazy list items: always null
object KidsCheckoutMainScreenKidsCheckoutMainScreenInvokeInlinedItemsDefaultClosure5x2x1 : (Any?) -> Any? {

    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(p1: Any?) = null

}
