package br.com.velrerix.presentation.kids.screens.create_reservation

/**
 * Callback that hides the availability error dialog; setting the flag to false is all it does.
 */
internal class CreateKidsReservationMainScreenCreateKidsReservationMainScreenClosure6x2x1x1(
    private val setShowAvailabilityErrorDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setShowAvailabilityErrorDialog(false)
    }
}
