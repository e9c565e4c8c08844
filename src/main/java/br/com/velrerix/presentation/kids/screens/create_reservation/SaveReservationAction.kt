/*
 * Exposes the view model's reservation save as a no-argument callback.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

internal class SaveReservationAction(private val viewModel: CreateKidsReservationViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.saveReservation()
    }
}
