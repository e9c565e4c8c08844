/*
 * Closes the success dialog by passing false to the supplied setter.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

private class HideSuccessDialogAction(
    private val setShowSuccessDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = setShowSuccessDialog(false)
}
