/*
 * Maps the current classroom availability state onto dialog flags. While processing, it shows the
 * loading dialog with the classroom-loading text. Once processed, it hides loading and opens the
 * no-classroom dialog only when the view model reports none available. On error, it hides loading
 * and opens the availability error dialog. The state is captured at construction, so each new
 * state needs a new instance.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import br.com.velrerix.comuvidaplena.R
import kotlinx.coroutines.CoroutineScope
import app.resources.ProcessState

/** Shows the loading, no-classroom or error dialog for the current classroom availability state. */
internal class AvailableClassroomsEffect(
    private val availableClassroomsState: ProcessState,
    private val setShowLoadingDialog: (Boolean) -> Unit,
    private val loadingDialogText: MutableState<String>,
    private val context: Context,
    private val viewModel: CreateKidsReservationViewModel,
    private val setShowNoClassroomAvailableDialog: (Boolean) -> Unit,
    private val setShowAvailabilityErrorDialog: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (availableClassroomsState) {
            is ProcessState.Processing -> {
                setShowLoadingDialog(true)
                loadingDialogText.value = context.getString(R.string.kids_loading_classrooms)
            }

            is ProcessState.Processed -> {
                setShowLoadingDialog(false)
                // Only the view model decides whether this dialog opens; a processed state with
                // classrooms available just closes the loading dialog.
                if (viewModel.hasAvailableClassrooms().not()) {
                    setShowNoClassroomAvailableDialog(true)
                }
            }

            is ProcessState.Error -> {
                setShowLoadingDialog(false)
                setShowAvailabilityErrorDialog(true)
            }

            is ProcessState.Idle -> {
                // No action needed for the idle state.
            }
        }
    }
}
