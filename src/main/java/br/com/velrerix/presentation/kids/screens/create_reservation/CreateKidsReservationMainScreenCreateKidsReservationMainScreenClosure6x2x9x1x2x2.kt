package br.com.velrerix.presentation.kids.screens.create_reservation

/**
 * Click handler that saves the reservation, with no arguments passed.
 */
internal class CreateKidsReservationMainScreenCreateKidsReservationMainScreenClosure6x2x9x1x2x2(private val viewModel: CreateKidsReservationViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.saveReservation()
    }
}
