/*
 * Draws one reservation card for a lazy list position from the reservation's child and classroom.
 * The checkbox slot builds a KidsReservationCheckbox from the UI state, reservation and view
 * model, then invokes it.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.presentation.kids.screens.create_reservation.components.ReservationCard
import uistate.CheckInUiState
import formatter.DateFormatter

class ReservationItemContent(
    private val items: List<KidsReservation>,
    private val checkInUi: CheckInUiState,
    private val viewModel: KidsCheckInViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Draws one reservation card for the item at index.
     */
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        val kid = item.child
        val classroom = item.classroom

        // The tag fills the kids_check_in_card_classroom_tag string with "title | date". A missing
        // start date is formatted from an empty string.
        ReservationCard(
            photo = kid?.photo,
            kidName = kid?.fullname,
            classroomTag = stringResource(
                R.string.kids_check_in_card_classroom_tag,
                "${classroom?.title} | ${DateFormatter.format(classroom?.startDate ?: "")}",
            ),
            checkBox = { KidsReservationCheckbox(checkInUi, item, viewModel)() },
        )
    }
}
