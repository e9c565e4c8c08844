/*
 * Shows a QR code screen for kids' check-in, fed by a QrCodeUI taken from the current back stack
 * entry's saved state. The outer screen holds that value in local state and shows a loading screen
 * until it is present. It then draws titles, a card with the QR code image made by the view model
 * from qrCodeUI.code, today's text and the kid cards. CheckInQrCodeScreen owns a boolean flag that
 * its bottom button sets and QrCodeSuccessDialog reads, and the dialog's buttons depend on
 * qrCodeUI.isCheckIn.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.SuccessDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_divider.CustomDivider
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon
import br.com.velrerix.presentation.base.compose.widgets.screen.loadingScreen
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidsCard
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI

/**
 * Top-level screen: the top bar title falls back to an empty string while qrCodeUI is still null,
 * so the bar renders before the data arrives.
 */
@Composable
fun CheckInQrCodeMainScreen(
    viewModel: QrCodeViewModel,
    navHostController: NavHostController
) {
    // Null means "not loaded yet"; this is the only condition that decides between the loading
    // screen and the real content below.
    var qrCodeUI by remember { mutableStateOf<QrCodeUI?>(null) }

    // The QR code data is handed over through the current back stack entry's saved state
    LaunchedEffect(Unit) {
        // Runs once when this composable enters composition, because the key is Unit. The lookup
        // key is KidsScreen.CheckInQrCodeScreen.name(), so whoever navigates here must store the
        // value under that same key. If there is no entry, no saved state or no value, qrCodeUI
        // stays null and the loading screen stays up.
        qrCodeUI = navHostController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<QrCodeUI?>(KidsScreen.CheckInQrCodeScreen.name())
    }

    Scaffold(
        topBar = {
            TopBar(
                qrCodeUI?.toolbarTitle.orEmpty(),
                NavigateUpAction(navHostController)
            )
        }
    ) { contentPadding ->
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) {
            // The elvis branch calls loadingScreen() only when qrCodeUI is null.
            qrCodeUI?.let {
                CheckInQrCodeScreen(
                    viewModel = viewModel,
                    navHostController = navHostController,
                    qrCodeUI = it
                )
            } ?: loadingScreen()
        }
    }
}

@Composable
fun CheckInQrCodeScreen(
    viewModel: QrCodeViewModel,
    navHostController: NavHostController,
    qrCodeUI: QrCodeUI
) {
    // The state is destructured into a value and setter pair so the same flag can be shown and
    // changed by the dialog, while the button below only ever sets it to true.
    val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }

    // The dialog is composed on every pass, and its visibility comes only from showSuccessDialog,
    // so its place before the content does not affect layout.
    QrCodeSuccessDialog(
        showDialog = showSuccessDialog,
        setShowDialog = setShowSuccessDialog,
        navHostController = navHostController,
        qrCodeUI = qrCodeUI
    )

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives this scrolling column all height left in the parent, which keeps the
        // button below pinned to the bottom however long the kid list is.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            TitleWithIcon(
                icon = R.drawable.ic_checkin,
                iconSize = 24.dp,
                firstTitle = qrCodeUI.title,
                firstSubtitle = qrCodeUI.subtitle,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
            )

            Card(modifier = Modifier.padding(16.dp)) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(
                        text = qrCodeUI.qrCodeTitle,
                        style = MaterialTheme.typography.subtitle1,
                        fontWeight = FontWeight.Bold
                    )

                    // The bitmap is asked of the view model during composition, from the code
                    // string carried by qrCodeUI.
                    Image(
                        bitmap = viewModel.generateQrCodeBitmap(qrCodeUI.code),
                        contentDescription = null,
                    )

                    Text(
                        text = viewModel.getTodayText(context = LocalContext.current),
                        style = MaterialTheme.typography.subtitle1,
                        fontWeight = FontWeight.Bold
                    )

                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A divider is drawn before every card except the first, so three kids
                        // give two dividers, one kid gives none, and an empty list draws nothing.
                        qrCodeUI.cardsUI.forEachIndexed { index, kid ->
                            if (index != 0) {
                                CustomDivider()
                            }

                            KidsCard(cardItem = kid)
                        }
                    }
                }
            }
        }

        val validatedText = stringResource(R.string.kids_qrcode_validated)

        // Pressing the button only opens the success dialog. No view model call or navigation
        // happens here.
        CustomLargeButton(
            text = validatedText,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            onClick = { setShowSuccessDialog(true) }
        )
    }
}

@Composable
fun QrCodeSuccessDialog(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    navHostController: NavHostController,
    qrCodeUI: QrCodeUI
) {
    // Dismissing the dialog sets the shared flag back to false, which hides it on the next
    // recomposition.
    SuccessDialog(
        title = qrCodeUI.dialogTitle,
        text = qrCodeUI.dialogText,
        icon = { Icon(Icons.Filled.Check, tint = Color(0xFF54C66C), contentDescription = null) },
        button = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The extra outlined action appears only when isCheckIn is true. The back button
                // below is shown in both cases.
                if (qrCodeUI.isCheckIn) {
                    CustomLargeButton(
                        text = stringResource(id = R.string.kids_check_in_successful_action_label),
                        outlined = true,
                        onClick = NavigateToCheckOutAction(navHostController)
                    )
                }

                // The back action is built from both qrCodeUI and the controller, so what it does
                // can vary with the screen data and not only with the navigation state.
                CustomLargeButton(
                    text = stringResource(id = R.string.label_back),
                    onClick = SuccessDialogBackAction(qrCodeUI, navHostController)
                )
            }
        },
        onDismissRequest = { setShowDialog(false) },
        showDialog = showDialog
    )
}
