/*
 * Turns a list index into the content type the given function returns for that item.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

class GuardianContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
