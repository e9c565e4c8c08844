/*
 * Builds the screen for creating a kids reservation: five dialogs on top, then a title, a date
 * card, a list of kids and a reserve button. The class keeps no state of its own. Each dialog flag
 * arrives as a value with a matching setter lambda, and the dialog actions and effects change the
 * flags only through those setters. Two LaunchedEffect blocks follow the reservation and classroom
 * process states and get the loading text holder, the context and the setters. The kid list and
 * the button appear only once classroom availability reports processed.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon
import app.resources.ProcessState
import reservation.NewReservationUI

/**
 * Implements the composable function type over PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected. Every input comes through the constructor.
 */
internal class CreateReservationContent(
    private val showAvailabilityErrorDialog: Boolean,
    private val setShowAvailabilityErrorDialog: (Boolean) -> Unit,
    private val showReservationDoneDialog: Boolean,
    private val viewModel: CreateKidsReservationViewModel,
    private val setShowNoClassroomAvailableDialog: (Boolean) -> Unit,
    private val showNoClassroomAvailableDialog: Boolean,
    private val showReservationErrorDialog: Boolean,
    private val setShowReservationErrorDialog: (Boolean) -> Unit,
    private val showLoadingDialog: Boolean,
    private val loadingDialogText: MutableState<String>,
    private val reservationResponseState: ProcessState,
    private val availableClassroomsState: ProcessState,
    private val setShowReservationDoneDialog: (Boolean) -> Unit,
    private val navHostController: NavHostController,
    private val context: Context,
    private val setShowLoadingDialog: (Boolean) -> Unit,
    private val selectedDate: MutableState<String>,
    private val dropDownDates: List<String>,
    private val reservationUI: NewReservationUI
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // stringResource is composable, so the message is resolved here during composition and
        // passed down as plain text.
        val reservationErrorMessage =
            stringResource(R.string.kids_reservation_error_searching_availability)

        ReservationErrorDialog(
            showAvailabilityErrorDialog,
            remember(setShowAvailabilityErrorDialog) {
                HideAvailabilityErrorDialogAction(setShowAvailabilityErrorDialog)
            },
            reservationErrorMessage
        )

        // Not wrapped in remember, so a new action instance is created on every recomposition.
        val reservationDoneAction =
            CloseReservationDoneDialogAction(
                setShowReservationDoneDialog,
                navHostController
            )

        // Null full names become empty strings, so the dialog always gets one entry per selected
        // kid.
        SaveReservationDialog(
            showReservationDoneDialog,
            reservationDoneAction,
            viewModel.getSelectedKids().map { it.fullName.orEmpty() }
        )

        NoReservationAvailableDialog(
            remember(setShowNoClassroomAvailableDialog) {
                HideNoClassroomAvailableDialogAction(setShowNoClassroomAvailableDialog)
            },
            showNoClassroomAvailableDialog
        )

        val reservationPerformedErrorMessage =
            stringResource(R.string.kids_reservation_error_performing_reservation)

        // Same dialog composable as the availability error, reused with a different flag, setter
        // and message.
        ReservationErrorDialog(
            showReservationErrorDialog,
            remember(setShowReservationErrorDialog) {
                HideReservationErrorDialogAction(setShowReservationErrorDialog)
            },
            reservationPerformedErrorMessage
        )

        // Reading .value during composition makes this dialog recompose whenever an effect writes
        // new loading text.
        LoadingDialog(
            showLoadingDialog,
            loadingDialogText.value,
            IgnoreLoadingDialogDismiss
        )

        // Keyed on the reservation state, so the running effect is cancelled and restarted each
        // time the state changes. An effect object is built on every recomposition, but only the
        // one present at a restart runs.
        LaunchedEffect(
            reservationResponseState,
            ReservationResponseEffect(
                reservationResponseState,
                loadingDialogText,
                context,
                setShowLoadingDialog,
                setShowReservationDoneDialog,
                setShowReservationErrorDialog
            )
        )

        // Restarts whenever the classroom availability state changes, with the same
        // cancel-and-relaunch behaviour as the effect above.
        LaunchedEffect(
            availableClassroomsState,
            AvailableClassroomsEffect(
                availableClassroomsState,
                setShowLoadingDialog,
                loadingDialogText,
                context,
                viewModel,
                setShowNoClassroomAvailableDialog,
                setShowAvailabilityErrorDialog
            )
        )

        Box(modifier = Modifier.padding(paddingValues)) {
            Column {
                TitleWithIcon(
                    icon = R.drawable.ic_menu_diary,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    firstTitle = stringResource(R.string.kid_new_reservation_first_title) + " ",
                    secondTitle = stringResource(R.string.kid_new_reservation_second_title)
                )

                // ReservationDateCardContent is built and then called at once, so its composable
                // body runs inside the card's content slot.
                Card(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    content = { ReservationDateCardContent(
                        selectedDate,
                        dropDownDates,
                        viewModel
                    )() }
                )

                // Until availability reports processed, only the title and the date card are
                // shown.
                if (availableClassroomsState.isProcessed()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // weight(1f) lets the list fill the leftover height of the column, which
                        // keeps the button pinned below it.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = ReservationKidListContent(
                                reservationUI,
                                viewModel
                            )
                        )

                        val reservationButtonText =
                            stringResource(R.string.label_reservation)

                        // Enabled only when at least one kid maps to true and the selected
                        // classrooms are not empty. For example, kids {a=false, b=true} with no
                        // classroom gives disabled, and adding one classroom enables it.
                        CustomLargeButton(
                            enabled = reservationUI.selectedKids.values.any { it } && reservationUI.selectedClassrooms.isNotEmpty(),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            onClick = SaveReservationAction(
                                viewModel
                            ),
                            text = reservationButtonText
                        )
                    }
                }
            }
        }
    }
}
