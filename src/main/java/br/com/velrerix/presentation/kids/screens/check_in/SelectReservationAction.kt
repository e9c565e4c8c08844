/*
 * Checkbox change handler that passes the reservation it was built for, along with the new checked
 * value, to the view model's selectReservation.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.domain.model.kids.KidsReservation

class SelectReservationAction(
    private val viewModel: KidsCheckInViewModel,
    private val reservation: KidsReservation
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        viewModel.selectReservation(reservation, checked)
    }
}
