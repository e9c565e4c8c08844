package br.com.velrerix.presentation.kids.screens.new_

/** Hides the dialog, then runs the second button's action. */
internal class SecondButtonAction(
    private val setShowDialog: (Boolean) -> Unit,
    private val secondButtonAction: () -> Unit,
) : () -> Unit {

    /**
     * The dialog is hidden before the action runs, so it is already closed when the action
     * navigates away.
     */
    override fun invoke() {
        setShowDialog(false)
        secondButtonAction()
    }
}
