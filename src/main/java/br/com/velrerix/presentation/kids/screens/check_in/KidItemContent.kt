/*
 * Draws one kid check-in card for a lazy list position. It looks up the kid by index, then uses
 * CheckInUiState to find the classroom chosen for that kid and its reservation availability. The
 * chosen classroom is keyed by resourceUri, but availability is keyed by id. A kid with no
 * availability entry gets the R.string.empty warning and a collapsed card. A classroom pick goes
 * to KidsCheckInWithoutReservationClassroomSelected, bound to this view model and kid.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.check_in.components.KidCheckInCard
import uistate.CheckInUiState

class KidItemContent(
    private val items: List<Kid>,
    private val checkInUi: CheckInUiState,
    private val viewModel: KidsCheckInViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        KidCheckInCard(
            photo = item.photo,
            fullName = item.fullName,
            selectedClassroomName =
                checkInUi.selectedClassrooms[item.resourceUri]?.title.orEmpty(),
            availableClassrooms = item.availableClassrooms.orEmpty(),
            warning =
                stringResource(
                    checkInUi.reservationAvailabilities[item.id]
                        ?.getReservationWarnings()
                        ?.stringRes ?: R.string.empty,
                ),
            expanded =
                checkInUi.reservationAvailabilities[item.id]?.hasAvailableClassrooms() ?: false,
            selectClassLabelMessage =
                stringResource(R.string.kids_select_class_for_check_in),
            onSelectClassroom = KidsCheckInWithoutReservationClassroomSelected(viewModel, item),
        )
    }
}
