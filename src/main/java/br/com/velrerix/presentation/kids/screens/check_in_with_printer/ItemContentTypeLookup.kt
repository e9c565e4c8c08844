/*
 * Returns the content type of the item at an index; out-of-range indexes throw.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
