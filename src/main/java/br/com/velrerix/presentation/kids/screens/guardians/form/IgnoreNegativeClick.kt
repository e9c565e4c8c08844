/*
 * A shared no-argument callback that does nothing when invoked.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form


internal object IgnoreNegativeClick : Function0<Unit> {

    // Sem ação
    override fun invoke() {}
}
