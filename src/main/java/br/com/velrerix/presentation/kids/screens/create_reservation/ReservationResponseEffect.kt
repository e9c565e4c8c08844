/*
 * Turns the reservation request state into dialog flags. Processing sets the saving text and shows
 * the loading dialog, success hides loading and shows the done dialog, and failure hides loading
 * and shows the error dialog. The idle state changes nothing.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import br.com.velrerix.comuvidaplena.R
import kotlinx.coroutines.CoroutineScope
import app.resources.ProcessState

/** Shows the loading, done or error dialog for the current reservation request state. */
internal class ReservationResponseEffect(
    private val reservationResponseState: ProcessState,
    private val loadingDialogText: MutableState<String>,
    private val context: Context,
    private val setShowLoadingDialog: (Boolean) -> Unit,
    private val setShowReservationDoneDialog: (Boolean) -> Unit,
    private val setShowReservationErrorDialog: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (reservationResponseState) {
            is ProcessState.Processing -> {
                // The text is rewritten each time saving starts because the loading dialog text is
                // a mutable state that could still hold an earlier message.
                loadingDialogText.value = context.getString(R.string.kids_saving_reservation)
                setShowLoadingDialog(true)
            }

            is ProcessState.Processed -> {
                setShowLoadingDialog(false)
                setShowReservationDoneDialog(true)
            }

            is ProcessState.Error -> {
                setShowLoadingDialog(false)
                setShowReservationErrorDialog(true)
            }

            is ProcessState.Idle -> {
                // No action needed for idle state.
            }
        }
    }
}
