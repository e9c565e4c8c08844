/*
 * Closes the reservation error dialog by passing false to its setter, leaving other dialogs
 * untouched.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

internal class HideReservationErrorDialogAction(
    private val setShowReservationErrorDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setShowReservationErrorDialog(false)
    }
}
