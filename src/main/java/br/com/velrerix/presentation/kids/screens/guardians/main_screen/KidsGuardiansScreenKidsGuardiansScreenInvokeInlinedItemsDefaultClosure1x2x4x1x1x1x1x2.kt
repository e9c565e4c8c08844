/*
 * Returns the key the given function computes for the list item at an index; the key is non-null.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

class KidsGuardiansScreenKidsGuardiansScreenInvokeInlinedItemsDefaultClosure1x2x4x1x1x1x1x2(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
