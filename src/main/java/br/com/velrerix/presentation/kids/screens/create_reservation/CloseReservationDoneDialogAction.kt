package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.navigation.NavHostController

/** Closes the reservation done dialog and leaves the screen. */
internal class CloseReservationDoneDialogAction(
    private val setShowReservationDoneDialog: (Boolean) -> Unit,
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before navigation so it doesn't stay flagged as shown if this
        // screen is returned to.
        setShowReservationDoneDialog(false)
        // Called on the navigation controller to leave this screen once the reservation is done.
        navHostController.navigateUp()
    }
}
