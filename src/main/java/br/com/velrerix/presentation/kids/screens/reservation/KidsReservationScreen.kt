/*
 * Builds the kids reservation screen and two pieces it uses: an empty-state view and a delete
 * warning dialog. The main screen reads load state and reservations from the view model, starts
 * the first page load once, and hands both to the top bar and content inside a themed Scaffold.
 * The empty state offers a button to the new-reservation screen. The dialog picks its message from
 * how many reservations are being canceled, then hands its buttons to its content.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.presentation.base.compose.VelrerixTheme
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.screen.ErrorMessageScreen
import br.com.velrerix.presentation.kids.navigation.KidsScreen

@Composable
fun KidsReservationScreen(
    viewModel: KidsReservationViewModel,
    navHostController: NavHostController
) {
    // collectAsState makes the screen recompose each time loadState emits a new value.
    val kidsReservationListState = viewModel.loadState.collectAsState().value
    val reservationUI = viewModel.reservations.value

    // Keyed on Unit, so the first page loads once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadFirstPage() }

    VelrerixTheme {
        Scaffold(
            topBar = { KidsReservationTopBar(navHostController)() },
            content = { KidsReservationContent(
                kidsReservationListState,
                navHostController,
                reservationUI,
                viewModel
            )(it) }
        )
    }
}

@Composable
internal fun NoReservationFoundScreen(navHostController: NavHostController) {
    // SpaceBetween with the weighted message keeps the button pinned at the bottom.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        // weight(1f) lets the message take all the height the button leaves over.
        ErrorMessageScreen(
            modifier = Modifier
                .weight(1f),
            icon = { Icon(painterResource(R.drawable.ic_warning), null, tint = colorResource(R.color.warning)) },
            title = stringResource(id = br.com.velrerix.comuvidaplena.R.string.kids_reservation_empty_state_title),
            text = stringResource(id = br.com.velrerix.comuvidaplena.R.string.kids_reservation_empty_state_subtitle)
        )

        CustomLargeButton(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(id = R.string.kids_create_reservation_label),
            onClick = { KidsScreen.NewReservationScreen.navigate(navHostController) },
        )
    }
}

@Composable
fun DeleteReservationWaningDialog(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    action: () -> Unit,
    canceledReservationKid: MutableList<KidsReservation>
) {
    // Exactly one reservation gives the message that names that child, with an empty name if the
    // child or name is null; zero or several reservations fall back to the generic text.
    val messageText = if (canceledReservationKid.size == 1) {
        stringResource(
            R.string.kids_cancel_all_reservation_dialog_text,
            canceledReservationKid.firstOrNull()?.child?.fullname ?: ""
        )
    } else {
        stringResource(R.string.kids_cancel_reservation_dialog_text)
    }

    if (showDialog) {
        // Dismissing by tapping outside or pressing back only hides the dialog and never runs the
        // action.
        Dialog(onDismissRequest = { setShowDialog(false) }) {
            Surface(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.small,
                content = { DeleteReservationDialogContent(
                    messageText,
                    setShowDialog,
                    0,
                    action
                )() }
            )
        }
    }
}
