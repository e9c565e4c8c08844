/*
 * Renders a full-width, tappable "cancel reservation" label. Tapping it marks this one reservation
 * as the selection for cancellation, then asks the caller to show the cancel dialog. The class is
 * itself a composable function value, so it is invoked like a lambda. The only state it changes is
 * the MutableState list that the caller passes in and owns.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.presentation.base.compose.noRippleClickable

/**
 * Keeps no state of its own: every read and write goes through canceledReservations, which belongs
 * to the caller.
 */
internal class CancelReservationButton(private val canceledReservations: MutableState<List<KidsReservation?>>,
                                        private val reservation: KidsReservation,
                                        private val setShowCancelReservationDialog: (Boolean) -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth().noRippleClickable({
                // Replaces any earlier selection with a one-item list, so only this reservation is
                // targeted. It is set before the dialog is requested so the selection is in place
                // when the dialog appears.
                canceledReservations.value = listOf(reservation)
                setShowCancelReservationDialog(true)
            }),
            content = {
                Text(
                    text = stringResource(R.string.kids_label_cancel_reservation),
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.align(Alignment.Center)
                        .padding(vertical = 8.dp),
                )
            }
        )
    }
}
