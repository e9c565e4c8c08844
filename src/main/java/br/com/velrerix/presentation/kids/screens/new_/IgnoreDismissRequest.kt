/*
 * Supplies a no-op handler for dialog dismiss requests.
 */
package br.com.velrerix.presentation.kids.screens.new_

internal object IgnoreDismissRequest : () -> Unit {

    override fun invoke() {}
}
