package br.com.velrerix.presentation.kids.screens.guardians.main_screen

/**
 * Only ever hides the loading dialog; it never shows it.
 */
internal class KidsGuardiansScreenKidsGuardiansScreenClosure1x2x3x1(private val setShowLoadingDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowLoadingDialog(false)
    }
}
