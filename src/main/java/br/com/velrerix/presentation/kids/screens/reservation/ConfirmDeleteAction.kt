/*
 * Invokable callback that first hides the dialog, then runs the wrapped action.
 */
package br.com.velrerix.presentation.kids.screens.reservation

internal class ConfirmDeleteAction(private val setShowDialog: (Boolean) -> Unit, private val action: () -> Unit): Function0<Unit> {
    override fun invoke() {
        setShowDialog(false)
        action()
    }
}
