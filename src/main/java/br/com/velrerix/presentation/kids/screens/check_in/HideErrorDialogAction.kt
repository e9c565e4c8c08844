/*
 * Action that hides the error dialog by passing false to the setter it was built with.
 */
package br.com.velrerix.presentation.kids.screens.check_in

class HideErrorDialogAction(private val setShowErrorDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowErrorDialog(false)
    }
}
