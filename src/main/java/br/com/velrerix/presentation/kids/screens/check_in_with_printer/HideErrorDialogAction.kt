/*
 * Closes the error dialog by passing false to the supplied setter.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

private class HideErrorDialogAction(
    private val setShowErrorDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = setShowErrorDialog(false)
}
