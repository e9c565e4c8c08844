/*
 * Draws one checkout card for a lazy list position: it reads the child and classroom of the entry,
 * and its checkbox reflects checkoutUI.selections for the entry's id. The checkbox never toggles
 * itself. A change only calls viewModel.setCheckoutSelected with the id and new value, and the box
 * shows whatever checkoutUI holds for that id.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.presentation.kids.screens.create_reservation.components.ReservationCard
import formatter.DateFormatter
import uistate.CheckoutUiState

/**
 * The items are typed Any?, unlike the check-in lists, so each entry is cast when drawn.
 */
class KidCheckoutItemContent(
    private val items: List<Any?>,
    private val checkoutUI: CheckoutUiState,
    private val viewModel: KidsCheckoutViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        data: LazyItemScope,
        index: Int
    ) {
        // Every entry in items must be a KidCheckout, or this cast throws ClassCastException while
        // the list composes.
        val item = items[index] as KidCheckout
        val child = item.child
        val classroom = item.classroom
        // A missing classroom or start date formats an empty string rather than failing the card.
        val startDateFormatted = DateFormatter.format(classroom?.startDate ?: "")

        // A missing child shows an empty photo and name. An id absent from selections shows
        // unchecked.
        ReservationCard(
            photo = child?.photo ?: "",
            kidName = child?.fullname ?: "",
            checkBox = {
                Checkbox(
                    checked = checkoutUI.selections[item.id] ?: false,
                    onCheckedChange = {
                        viewModel.setCheckoutSelected(item.id, it)
                    }
                )
            },
            classroomTag = stringResource(
                id = R.string.kids_check_out_card_classroom_tag,
                "${classroom?.title} | $startDateFormatted"
            )
        )
    }
}
