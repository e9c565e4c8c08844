package br.com.velrerix.presentation.kids.screens.guardians.form

class GuardianFormScreenGuardianFormScreenClosure1x2x2x1(private val setShowLoadingDialog: (Boolean) -> Unit) : () -> Unit {
    /**
     * Hides the loading dialog; it never shows it.
     */
    override fun invoke() {
        setShowLoadingDialog(false)
    }
}
