/*
 * Dismiss callback that returns Unit with no side effects, so a dismiss request changes no state.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

internal object IgnoreLoadingDialogDismiss : () -> Unit {
    override fun invoke() = Unit
}
