package br.com.velrerix.presentation.kids.screens.guardians.main_screen

// Default content type of a list item: none.
object KidsGuardiansScreenKidsGuardiansScreenInvokeInlinedItemsDefaultClosure1x2x4x1x1x1x1x1 : (Any?) -> Nothing? {
    /**
     * Null for every item puts all items under one shared content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
