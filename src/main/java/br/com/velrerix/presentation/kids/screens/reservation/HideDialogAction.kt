/*
 * Invokable callback that only hides the dialog by passing false.
 */
package br.com.velrerix.presentation.kids.screens.reservation

internal class HideDialogAction(private val setShowDialog: (Boolean) -> Unit): Function0<Unit> {
    override fun invoke() = setShowDialog(false)
}
