/*
 * Builds the kids reservation screen. The top bar navigates up, and the body comes from
 * CreateReservationContent, which gets everything the screen holds. Dialog flags are remembered
 * here and passed down as a value plus a setter, so the content can open or close dialogs and the
 * screen then recomposes with the new values. The three dialog composables below each take a
 * visibility flag and one callback that closes them.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.CustomAlertDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.ErrorDialog
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar

@Composable
fun CreateKidsReservationMainScreen(
    viewModel: CreateKidsReservationViewModel,
    navHostController: NavHostController,
) {
    val state = viewModel.uiState.value

    val context = LocalContext.current
    // Passed down as the MutableState itself, so the content can both read and overwrite the
    // chosen date, and remember keeps it across recompositions.
    val selectedDate = remember { mutableStateOf("") }
    // Using collectAsState makes each new flow value recompose the screen.
    val dayLabelsState = viewModel.dayLabels.collectAsState().value
    val availableClassroomsState = viewModel.availableClassroomsStatusFlow.collectAsState().value
    val reservationState = viewModel.reservationStatusFlow.collectAsState().value

    // Destructuring gives this composition's value and a setter, and calling the setter recomposes
    // the screen, which then passes the new flag down.
    val (showReservationDone, setShowReservationDone) = remember { mutableStateOf(false) }
    val (showAvailabilityErrorDialog, setShowAvailabilityErrorDialog) = remember { mutableStateOf(false) }
    val (showReservationErrorDialog, setShowReservationErrorDialog) = remember { mutableStateOf(false) }
    val (showNoClassroomAvailableDialog, setShowNoClassroomAvailableDialog) = remember { mutableStateOf(false) }

    val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
    // Unlike the flags, the text is passed as MutableState, so the content reads and writes it
    // directly.
    val loadingDialogText = remember { mutableStateOf("") }

    AppTheme {
        // CreateReservationContent returns a composable that is called with the Scaffold's padding
        // values, so the body can allow for the top bar.
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.kid_new_reservation_toolbar_title),
                    onBackClick = { navHostController.navigateUp() }
                )
            },
            content = { CreateReservationContent(
                showAvailabilityErrorDialog,
                setShowAvailabilityErrorDialog,
                showReservationDone,
                viewModel,
                setShowNoClassroomAvailableDialog,
                showNoClassroomAvailableDialog,
                showReservationErrorDialog,
                setShowReservationErrorDialog,
                showLoadingDialog,
                loadingDialogText,
                reservationState,
                availableClassroomsState,
                setShowReservationDone,
                navHostController,
                context,
                setShowLoadingDialog,
                selectedDate,
                dayLabelsState,
                state
            )(it) }
        )
    }
}

@Composable
fun NoReservationAvailableDialog(
    action: () -> Unit,
    showDialog: Boolean
) {
    // Visibility follows only showDialog, and action is wired as the dismiss request, so the
    // dialog stays up until the caller passes false.
    ErrorDialog(
        title = stringResource(id = R.string.kid_new_reservation_error_title),
        text = stringResource(id = R.string.kid_new_reservation_error_text),
        icon = ComposableSingletonsCreateKidsReservationMainScreenKt.lambda1,
        onDismissRequest = action,
        dismissButtonText = stringResource(id = R.string.label_back),
        showDialog = showDialog
    )
}


@Composable
fun ReservationErrorDialog(
    showDialog: Boolean,
    action: () -> Unit,
    title: String
) {
    // Both the back button and a dismiss request call the same action, so either path ends in one
    // callback.
    CustomAlertDialog(
        icon = ComposableSingletonsCreateKidsReservationMainScreenKt.lambda3,
        title = title,
        firstButton = {
            CustomLargeButton(
                text = stringResource(id = R.string.label_back),
                onClick = action
            )
        },
        onDismissRequest = action,
        showDialog = showDialog,
    )
}

@Composable
fun SaveReservationDialog(
    showDialog: Boolean,
    action: () -> Unit,
    kidsName: List<String>
) {
    // Each name becomes a bullet line, followed by a blank line and the success text. For two
    // names, that gives two bullet lines, an empty line, then the text. An empty list leaves only
    // the blank line before the text.
    var message = buildString {
        kidsName.forEach { name ->
            append("\u2022 $name")
            append('\n')
        }
        append('\n')
        append(stringResource(id = R.string.kids_reservation_success_text))
    }

    val title = stringResource(id = R.string.kids_reservation_success_title)

    // The close button uses the surface colour as its background, and both it and a dismiss
    // request call action.
    CustomAlertDialog(
        icon = ComposableSingletonsCreateKidsReservationMainScreenKt.lambda2,
        title = title,
        text = message,
        firstButton = {
            CustomLargeButton(
                text = stringResource(id = R.string.label_close),
                onClick = action,
                backgroundColor = MaterialTheme.colors.surface
            )
        },
        onDismissRequest = action,
        showDialog = showDialog
    )
}
