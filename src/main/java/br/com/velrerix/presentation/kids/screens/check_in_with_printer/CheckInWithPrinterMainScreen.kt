/*
 * Runs a kids check-in screen that takes printer data passed through the navigation back stack,
 * lists its cards, and lets the user scan a QR code that starts a check-in. Control moves between
 * the card list and the scanner through a local screen state. The scanned text and the printer
 * data's resource URI map go to the view model's createCheckIn. The view model's create-check-in
 * state flow then drives the loading, error and success dialogs. Those dialogs are drawn above
 * whichever sub-screen is active.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController

import analytics.findActivity
import app.resources.ProcessState
import app.ui.ToastUtils

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.ErrorDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.SuccessDialog
import br.com.velrerix.presentation.base.compose.widgets.screen.loadingScreen
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.components.QRCodeReaderActivity
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterScreens
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions


@Composable
fun CheckInWithPrinterMainScreen(
    navHostController: NavHostController,
    viewModel: CheckInWithPrinterViewModel,
) {
    // Stays null until the effect below reads the back stack entry, and the body shows only the
    // loading screen while it is null.
    var printerUI: PrinterUI? by remember { mutableStateOf(null) }

    // Keyed on Unit, so it reads the saved state handle once each time this composable enters
    // composition. If nothing is stored under the screen's name, printerUI stays null and the
    // loading screen remains.
    LaunchedEffect(Unit) {
        printerUI =
            navHostController.currentBackStackEntry
                ?.savedStateHandle?.get<PrinterUI>(
                    KidsScreen.CheckWithPrinterScreen.name(),
                )
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.check_in_label),
                onBackClick = { navHostController.popBackStack() },
            )
        },
    ) { paddingValues ->
        val currentScreen = remember { mutableStateOf(PrinterScreens.Main) }
        // These three flags are written only by the state effect below and by the dialogs' own
        // close callbacks, and they decide which dialog is visible.
        val isValidatingCheckIn = remember { mutableStateOf(false) }
        val isCheckInSuccessful = remember { mutableStateOf(false) }
        val isCheckInError = remember { mutableStateOf(false) }
        val createCheckInState = viewModel.createCheckInStateFlow.collectAsState()

        val context = LocalContext.current

        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The lambda that sets isCheckInError back to false lets the error dialog be closed,
            // after which another scan can be tried from the main list.
            ErrorDialog(
                stringResource(id = R.string.kids_check_in_error_title),
                stringResource(id = R.string.kids_check_in_error_text),
                { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                isCheckInError.value,
                { isCheckInError.value = false },
                stringResource(id = R.string.label_try_again),
            )
            SuccessDialog(
                stringResource(id = R.string.kids_check_in_success_title),
                stringResource(id = R.string.kids_check_in_success_text),
                { Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null) },
                {
                    // Confirming success pops this screen off the back stack instead of returning
                    // to the card list.
                    TextButton(onClick = { navHostController.popBackStack() }) {
                        Text(text = stringResource(id = android.R.string.ok))
                    }
                },
                { isCheckInSuccessful.value = false },
                isCheckInSuccessful.value,
            )
            // Visible only between a Processing state and the next Error or Processed state.
            LoadingDialog(showDialog = isValidatingCheckIn.value, text = stringResource(id = R.string.kids_check_in_validating_text))

            // Reruns only when the collected state value changes. For example, Processing then
            // Processed first shows the loading dialog, then hides it and shows the success
            // dialog. Any other state leaves all three flags as they were.
            LaunchedEffect(createCheckInState.value) {
                when (createCheckInState.value) {
                    is ProcessState.Error -> {
                        isValidatingCheckIn.value = false
                        isCheckInError.value = true
                    }
                    is ProcessState.Processing -> isValidatingCheckIn.value = true
                    is ProcessState.Processed -> {
                        isValidatingCheckIn.value = false
                        isCheckInSuccessful.value = true
                    }
                    else -> {}
                }
            }

            // Until the printer data has been read from the back stack, only a loading screen is shown.
            if (printerUI != null) {
                // currentScreen is remembered inside the Scaffold content, so every entry into
                // this screen starts on Main.
                when (currentScreen.value) {
                    PrinterScreens.Main ->
                        PrinterMainScreen(
                            goToReader = { currentScreen.value = PrinterScreens.QrCodeReader },
                            printerUI,
                        )

                    // After a scan the screen switches back to Main right away, so the validation
                    // dialogs appear over the card list. printerUI is a delegated var and cannot
                    // be smart-cast, hence the safe call with an empty-map fallback.
                    PrinterScreens.QrCodeReader ->
                        QRCodeReader(
                            backToMainScreen = { currentScreen.value = PrinterScreens.Main },
                            onQrCodeScanned = { qrCode ->
                                viewModel.createCheckIn(qrCode, printerUI?.kidAndClassroomResourceUri ?: emptyMap())
                                currentScreen.value = PrinterScreens.Main
                            },
                        )

                    else -> {}
                }
            } else {
                // Shown until the back stack data has been read.
                loadingScreen()
            }
        }
    }
}

/**
 * Shows a scrollable list of printer cards with a fixed button at the bottom that opens the QR
 * reader. A null printerUI or null card list gives a header with no cards.
 */
@Composable
private fun PrinterMainScreen(
    goToReader: () -> Unit,
    printerUI: PrinterUI?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives the list all the height the button does not use, which keeps the button
        // pinned to the bottom of the column.
        LazyColumn(
            modifier =
                Modifier.weight(
                    1f,
                ),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item { CheckInWithPrinterMainScreenComposables.header(this) }
            val cards = printerUI?.cardsUI ?: listOf()
            // Items are built by index, and each slot calls the function returned by
            // PrinterItemContent with the item scope and that index.
            items(cards.size, itemContent = { PrinterItemContent(cards)(this, it) })
        }
        CustomLargeButton(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(id = R.string.read_qrcode_label),
            onClick = goToReader,
        )
    }
}

/**
 * Makes sure camera permission is held, then launches the scanner activity. It reports either the
 * scanned text or a return to the main screen.
 */
@Composable
private fun QRCodeReader(
    backToMainScreen: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
) {
    // Without this handler, back would use the default navigation behaviour instead of returning
    // to the card list.
    BackHandler {
        backToMainScreen()
    }

    val context = LocalContext.current
    // Starts from the current permission status, so the scanner branch can compose at once when
    // permission was granted earlier.
    var hasCameraPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED,
        )
    }

    val requestCameraPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            hasCameraPermission = granted
        }

    // Asks for the camera permission every time the reader opens, and the launcher's result
    // overwrites hasCameraPermission. A denial therefore leaves an empty column until the user
    // presses back.
    LaunchedEffect(Unit) {
        requestCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scanner launcher is registered only inside this branch, so it exists only while
        // permission is held.
        if (hasCameraPermission) {
            val scanQrcodeError = stringResource(id = R.string.scan_qrcode_error_label)
            val scanQrCodeLauncher =
                rememberLauncherForActivityResult(ScanContract()) { result ->
                    if (result.contents == null) {
                        backToMainScreen()
                        ToastUtils.showLongCenteredToast(context.findActivity(), scanQrcodeError)
                    } else {
                        onQrCodeScanned(result.contents)
                    }
                }
            val scanQrcodeLabel = stringResource(id = R.string.scan_qrcode_label)

            // SideEffect runs after each successful composition of this branch, and that is what
            // opens the scanner once permission is available.
            SideEffect {
                scanQrCodeLauncher.launch(
                    ScanOptions().apply {
                        setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                        setPrompt(scanQrcodeLabel)
                        setCameraId(0)
                        setOrientationLocked(true)
                        setBeepEnabled(false)
                        // Uses the project's own capture activity instead of the library's default
                        // one.
                        setCaptureActivity(QRCodeReaderActivity::class.java)
                        setBarcodeImageEnabled(false)
                    },
                )
            }
        }
    }
}
