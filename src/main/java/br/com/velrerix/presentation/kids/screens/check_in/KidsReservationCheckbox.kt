/*
 * Renders the checkbox for one reservation, reading its checked state from the UI state and
 * sending changes to the view model through SelectReservationAction.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import br.com.velrerix.domain.model.kids.KidsReservation
import uistate.CheckInUiState

class KidsReservationCheckbox(
    private val checkInUI: CheckInUiState,
    private val reservation: KidsReservation,
    private val viewModel: KidsCheckInViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The map is keyed by the child's resourceUri. A missing entry, a null value or a null
        // child all show as unchecked.
        Checkbox(
            checked = checkInUI.checkedReservations[reservation.child?.resourceUri] == true,
            onCheckedChange = SelectReservationAction(viewModel, reservation)
        )
    }
}
