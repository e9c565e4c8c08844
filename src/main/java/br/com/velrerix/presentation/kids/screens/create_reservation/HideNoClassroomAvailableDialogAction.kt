/*
 * Closes the no-classroom dialog by passing false to the supplied setter; nothing else changes.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

internal class HideNoClassroomAvailableDialogAction(
    private val setShowNoClassroomAvailableDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setShowNoClassroomAvailableDialog(false)
    }
}
