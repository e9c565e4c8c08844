/*
 * Returns the supplied key function's result for the item at an index.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
