/*
 * Builds a no-argument callback that passes false to the held setShowErrorDialog function each
 * time it runs.
 */
package br.com.velrerix.presentation.kids.screens.check_out

internal class KidsCheckoutMainScreenKidsCheckoutMainScreenClosure3x1x3x1(
    private val setShowErrorDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setShowErrorDialog(false)
    }
}
