/*
 * Key function that returns null for every item it receives.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
