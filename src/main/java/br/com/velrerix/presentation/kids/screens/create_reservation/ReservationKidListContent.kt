/*
 * Renders one check-in card per kid into a lazy list, reading each card's selected classroom,
 * expanded flag, available classrooms and warning from maps in the reservation UI state that are
 * keyed by kid id. Choosing a classroom and ticking the checkbox are handed to small action
 * objects that hold the view model, so the card reads state here while changes go back through the
 * view model.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.kids.screens.check_in.components.KidCheckInCard
import reservation.NewReservationUI

internal class ReservationKidListContent(
    private val reservationUI: NewReservationUI,
    private val viewModel: CreateKidsReservationViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A kid absent from availableClassrooms gets an empty classroom list and the
        // R.string.empty warning. One absent from selectedKids stays collapsed, and one absent
        // from selectedClassrooms shows an empty classroom name.
        lazyListScope.items(
            reservationUI.kids,
        ) { kid ->

            KidCheckInCard(
                photo = kid.photo,
                fullName = kid.fullName,
                selectedClassroomName = reservationUI.selectedClassrooms[kid.id]?.title.orEmpty(),
                onSelectClassroom = SelectClassroomForKidAction(
                    viewModel,
                    kid,
                ),
                checkBox = { KidReservationCheckbox(
                    reservationUI,
                    kid,
                    viewModel,
                )() },
                availableClassrooms = reservationUI.availableClassrooms[kid.id]?.getAvailableClassrooms()
                    ?: listOf(),
                expanded = reservationUI.selectedKids[kid.id] ?: false,
                warning = stringResource(
                    reservationUI.availableClassrooms[kid.id]?.getReservationWarnings()?.stringRes
                        ?: R.string.empty,
                ),
                selectClassLabelMessage = stringResource(R.string.kids_select_class_for_reservation),
            )
        }
    }
}
