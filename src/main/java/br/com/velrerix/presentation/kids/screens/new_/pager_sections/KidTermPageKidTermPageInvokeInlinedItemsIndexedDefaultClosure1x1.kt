/*
 * Adapts a two-argument key function and an item list into a function that maps an index to that
 * item's key.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

class KidTermPageKidTermPageInvokeInlinedItemsIndexedDefaultClosure1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
