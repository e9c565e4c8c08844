/*
 * Draws one kid's selection checkbox from the reservation UI maps keyed by kid id and sends each
 * toggle to the view model's setKidSelected.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import br.com.velrerix.domain.model.kids.Kid
import reservation.NewReservationUI

/** Selection checkbox of a kid, enabled only when the kid has available classrooms. */
internal class KidReservationCheckbox(
    private val reservationUI: NewReservationUI,
    private val kid: Kid,
    private val viewModel: CreateKidsReservationViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val checked: Boolean = reservationUI.selectedKids[kid.id] ?: false
        // A kid missing from the classroom map gets a disabled checkbox, as does one whose entry
        // reports no classrooms; a missing selection entry reads as unchecked.
        val enabled: Boolean = reservationUI.availableClassrooms[kid.id]?.hasAvailableClassrooms() ?: false
        Checkbox(
            checked = checked,
            onCheckedChange = { viewModel.setKidSelected(kid.id, it) },
            enabled = enabled,
        )
    }
}
