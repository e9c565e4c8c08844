package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.check_in.components.KidCheckInCard
import checkin.CheckInUi

class KidsCheckInMainScreenKidsCheckInWithoutReservationInvokeInlinedItemsDefaultClosure1x1x1x4(
    private val items: List<Kid>,
    private val checkInUi: CheckInUi,
    private val viewModel: KidsCheckInViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        KidCheckInCard(
            photo = item.photo,
            name = item.fullName,
            selectedClassroomTitle =
                checkInUi.classroomsByResourceUri[item.resourceUri]?.title.orEmpty(),
            availableClassrooms = item.availableClassrooms.orEmpty(),
            hasReservationMessage =
                stringResource(
                    checkInUi.reservationAvailabilities[item.id]
                        ?.reservationWarnings
                        ?.stringRes ?: R.string.empty,
                ),
            hasAvailableClassrooms =
                checkInUi.reservationAvailabilities[item.id]?.hasAvailableClassrooms ?: false,
            noAvailableClassroomsMessage =
                stringResource(R.string.kids_select_class_for_check_in),
            onClassroomSelected = KidsCheckInWithoutReservationClassroomSelected(viewModel, item),
        )
    }
}
