/*
 * Builds the kids check-in screen: a two-page pager whose pages come from KidsCheckInPageContent,
 * a pair of section buttons that switch pages, and a continue button that stays disabled until a
 * classroom is selected. The view model supplies the UI state and several process-state flows.
 * Each list composable below branches on one of those flows to show a list, an empty message or a
 * loading screen. The screen collects createCheckInState and, on every new value, hands it to
 * handleCheckInResponse together with the setters for the local loading and error dialog flags.
 * The helpers at the end push the printer or QR code screen with its payload.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.ErrorDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.base.compose.widgets.screen.ErrorMessageScreen
import br.com.velrerix.presentation.base.compose.widgets.screen.loadingScreen
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R

/**
 * Hosts the pager, the continue button, both dialogs and the effect that reacts to check-in
 * creation, all inside one Scaffold whose padding is applied to the content column.
 */
@Composable
fun KidsCheckInMainScreen(
    viewModel: KidsCheckInViewModel,
    navHostController: NavHostController
) {
    // BackHandler consumes the system back press, so the user goes to the kids home screen rather
    // than the previous back stack entry.
    BackHandler {
        KidsScreen.KidsHomeScreen.navigate(navHostController)
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.check_in_label),
                onBackClick = NavigateToKidsHomeAction(navHostController)
            )
        }
    ) { paddingValues ->
        val context = LocalContext.current
        // These flags are kept with remember, not rememberSaveable, so they reset on configuration
        // change. Their setters are passed into handleCheckInResponse, which is how the loading
        // and error dialogs get switched on and off.
        val (showLoading, setShowLoading) = remember { mutableStateOf(false) }
        val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }

        // Read on each recomposition. Only selectedClassrooms is used here, to decide whether the
        // continue button is enabled.
        val checkInUi = viewModel.uiState.value
        // collectAsState turns the flow into Compose state, so every emission recomposes this
        // scope and changes the LaunchedEffect key below.
        val createCheckInState = viewModel.createCheckInState.collectAsState().value

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(vertical = 16.dp)
        ) {
            // Weighted, so the continue button below keeps its height.
            Column(modifier = Modifier.weight(1f)) {
                // Starts on page 0. The same state object goes to the section buttons, so their
                // highlight and the visible page always agree.
                val pagerState = rememberPagerState(0)

                // The section buttons are the only way to change page, because swiping is turned
                // off on the pager below.
                CheckInSectionButtons(pagerState)

                // Swiping is disabled; pages change through the section buttons.
                HorizontalPager(
                    count = 2,
                    modifier = Modifier.weight(1f),
                    state = pagerState,
                    userScrollEnabled = false,
                    content = { KidsCheckInPageContent(viewModel)(this, it) }
                )
            }

            // Enabled only while selectedClassrooms is non-empty. With an empty list the button is
            // disabled, and KidsCheckInButtonAction cannot fire.
            CustomLargeButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.label_continue),
                onClick = KidsCheckInButtonAction(viewModel, navHostController),
                enabled = checkInUi.selectedClassrooms.isNotEmpty()
            )
        }

        // Both dialogs are always part of the composition. Whether they show depends only on the
        // flags that handleCheckInResponse sets.
        LoadingDialog(
            showDialog = showLoading,
            text = stringResource(id = R.string.creating_check_in_label)
        )

        // Dismissing the dialog goes through HideErrorDialogAction with the setter, so the flag is
        // cleared there rather than in the dialog itself.
        ErrorDialog(
            title = stringResource(id = R.string.check_in_error_label),
            showDialog = showErrorDialog,
            dismissButtonText = stringResource(id = R.string.label_back),
            onDismissRequest = HideErrorDialogAction(setShowErrorDialog)
        )

        // Keyed on createCheckInState, so the block restarts, and any running one is cancelled,
        // whenever a value unequal to the previous one arrives. An emission equal to the current
        // value does not run it again.
        LaunchedEffect(
            key1 = createCheckInState,
            block = {
                handleCheckInResponse(
                    createCheckInState,
                    setShowLoading,
                    setShowErrorDialog,
                    navHostController,
                    viewModel,
                    context
                )
            }
        )
    }
}

/**
 * Two equal-width buttons act as a segmented control over the shared pager state. Each button is
 * colored as selected when currentPage matches its page: 0 for the first button, 1 for the second.
 */
@Composable
internal fun CheckInSectionButtons(pagerState: PagerState) {
    // Page changes happen through the scroll actions, which receive this composition-bound scope
    // together with the pager state.
    val scope = rememberCoroutineScope()
    // Wraps CheckInSectionButtonColors so that both buttons pick their colors from a single
    // selected flag.
    val buttonColors: @Composable (Boolean) -> ButtonColors = { CheckInSectionButtonColors(it) }
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.large
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Zero default and pressed elevation keeps the buttons flat inside the rounded
            // Surface.
            Button(
                modifier = Modifier.weight(1f),
                onClick = ScrollToFirstPageAction(scope, pagerState),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                shape = MaterialTheme.shapes.large,
                colors = buttonColors(pagerState.currentPage == 0)
            ) {
                KidsCheckInMainScreenComposables.withReservationLabelLambda(this)
            }
            Button(
                modifier = Modifier.weight(1f),
                onClick = ScrollToSecondPageAction(scope, pagerState),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                shape = MaterialTheme.shapes.large,
                colors = buttonColors(pagerState.currentPage == 1)
            ) {
                KidsCheckInMainScreenComposables.withoutReservationLabelLambda(this)
            }
        }
    }
}

@Composable
internal fun KidsCheckInWithReservation(model: KidsCheckInViewModel) {
    // Error shows the no-kids message, Idle renders nothing, Processing shows the loading screen,
    // and Processed shows either the reservation list or the no-kids message.
    val checkInUi = model.uiState.value
    // The branch is chosen from availableClassroomsState, while the rows come from
    // checkInUi.reservations.
    val availableClassroomsState = model.availableClassroomsState.collectAsState().value

    Column {
        when (availableClassroomsState) {
            is ProcessState.Error -> NoKidsForCheckInMessage()
            is ProcessState.Idle -> {}
            is ProcessState.Processed -> {
                if (checkInUi.reservations.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A header row comes first in the list. items() below numbers its own
                        // entries from zero, so the header does not shift the indices passed to
                        // the row content.
                        item {
                            KidsCheckInMainScreenComposables.withReservationItemLambda(this)
                        }

                        val availableKids = checkInUi.reservations
                        // Positional arguments are count, key, contentType and itemContent. A null
                        // key means rows are identified by position, so a reordered list rebinds
                        // by index.
                        items(
                            availableKids.size,
                            null,
                            ReservationContentTypeLookup(
                                NullReservationContentType,
                                availableKids
                            ),
                            { ReservationItemContent(
                                availableKids,
                                checkInUi,
                                model
                            )(this, it) }
                        )
                    }
                } else {
                    NoKidsForCheckInMessage()
                }
            }
            is ProcessState.Processing -> loadingScreen(
                message = stringResource(id = R.string.loading)
            )
        }
    }
}

@Composable
internal fun KidsCheckInWithoutReservation(model: KidsCheckInViewModel) {
    val checkInUi = model.uiState.value
    // Here the branch is chosen from kidsWithReservationState, while the rows come from
    // checkInUi.kids.
    val availableClassroomsState = model.kidsWithReservationState.collectAsState().value

    Column {
        when (availableClassroomsState) {
            is ProcessState.Error -> NoKidsForCheckInMessage()
            is ProcessState.Idle -> {}
            is ProcessState.Processed -> {
                if (checkInUi.kids.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The header is again a separate item, so the kid indices in items() start
                        // at zero.
                        item {
                            KidsCheckInMainScreenComposables.withoutReservationItemLambda(this)
                        }

                        val availableKids = checkInUi.kids
                        // Same argument order as the reservation list, with KidContentTypeLookup
                        // and KidItemContent in place of the reservation versions.
                        items(
                            availableKids.size,
                            null,
                            KidContentTypeLookup(
                                NullKidContentType,
                                availableKids
                            ),
                            { KidItemContent(
                                availableKids,
                                checkInUi,
                                model
                            )(this, it) }
                        )
                    }
                } else {
                    // A processed but empty kids list shows NoReservationsMessage with the success
                    // icon. An Error state shows the no-kids message instead.
                    NoReservationsMessage()
                }
            }
            is ProcessState.Processing -> {
                loadingScreen(
                    message = stringResource(id = R.string.loading)
                )
            }
        }
    }
}

/**
 * Shared by the error branches of both pages and by the empty reservation list.
 */
@Composable
internal fun NoKidsForCheckInMessage() {
    ErrorMessageScreen(
        modifier = Modifier.fillMaxSize(),
        icon = { KidsCheckInMainScreenComposables.warningIconLambda() },
        title = stringResource(id = R.string.kids_no_check_in_found_title),
        text = stringResource(id = R.string.kids_no_check_in_found_text),
    )
}

/**
 * Same layout as NoKidsForCheckInMessage; only the icon and strings differ.
 */
@Composable
internal fun NoReservationsMessage() {
    ErrorMessageScreen(
        modifier = Modifier.fillMaxSize(),
        icon = { KidsCheckInMainScreenComposables.successIconLambda() },
        title = stringResource(id = R.string.kids_check_in_no_reservation_found_title),
        text = stringResource(id = R.string.kids_check_in_no_reservation_found_text),
    )
}

/**
 * Bundles the selected kid cards and the special id map into a PrinterUI and opens the printer
 * check-in screen with it.
 */
internal fun navigateToPrinter(
    navHostController: NavHostController,
    kidsSpecialIds: Map<String, String>,
    selectedKids: List<KidCardUI>
) {
    KidsScreen.CheckWithPrinterScreen.navigate(
        navHostController,
        PrinterUI(selectedKids, kidsSpecialIds)
    )
}

/**
 * Passes the QR code payload through unchanged to the QR code check-in route.
 */
internal fun navigateToQrCode(
    navHostController: NavHostController,
    ui: QrCodeUI
) {
    KidsScreen.CheckInQrCodeScreen.navigate(navHostController, ui)
}
