package br.com.velrerix.presentation.kids.screens.new_

/** Hides the dialog, then runs the first button's action. */
internal class FirstButtonAction(
    private val setShowDialog: (Boolean) -> Unit,
    private val firstButtonAction: () -> Unit,
) : () -> Unit {

    /**
     * The dialog is hidden before the action runs, so it is already closed when the action
     * navigates away.
     */
    override fun invoke() {
        setShowDialog(false)
        firstButtonAction()
    }
}
