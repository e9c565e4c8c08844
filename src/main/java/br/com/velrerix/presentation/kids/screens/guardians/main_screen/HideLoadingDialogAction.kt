/*
 * Closes the loading dialog by passing false to the given setter.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

internal class HideLoadingDialogAction(private val setShowLoadingDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowLoadingDialog(false)
    }
}
