package br.com.velrerix.presentation.kids.screens.check_out

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.ErrorDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.base.compose.widgets.lazy_list.PagedLazyColumn
import br.com.velrerix.presentation.base.compose.widgets.screen.ErrorMessageScreen
import br.com.velrerix.presentation.base.compose.widgets.screen.loadingScreen
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI

import app.resources.ProcessState

@Composable
fun KidsCheckoutMainScreen(viewModel: KidsCheckoutViewModel, navHostController: NavHostController) {
    // back handler to always navigate to home
    BackHandler {
        KidsScreen.KidsHomeScreen.navigate(navHostController)
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.check_out_label),
                onArrowBackClick = {
                    KidsScreen.KidsHomeScreen.navigate(navHostController)
                }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                val checkoutUiState = viewModel.checkoutUiState().value

                // These flags are remembered so the dialogs stay open across recompositions until
                // a validation result changes them.
                val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
                val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }

                ErrorDialog(
                    title = stringResource(R.string.kids_checkout_error_title),
                    subtitle = stringResource(R.string.kids_checkout_error_text),
                    errorImage = { RIcon.Warning() },
                    showErrorDialog,
                    onDismiss = remember(setShowErrorDialog) { { setShowErrorDialog(false) } },
                    buttonText = stringResource(R.string.label_try_again),
                )

                LoadingDialog(
                    showLoadingDialog,
                    message = stringResource(R.string.kids_checkout_validating_text),
                )

                val query = viewModel.checkoutListState().collectAsState().value

                // An Error state and an empty Processed list both show the same empty-state
                // screen, and Idle shows nothing.
                when (query) {
                    is ProcessState.Error -> {
                        CheckoutEmptyStateScreen()
                    }

                    is ProcessState.Idle -> {}

                    is ProcessState.Processed -> {
                        val list = query.data

                        if (list.isNotEmpty()) {
                            // This call resolves to the private one-argument overload below, not
                            // back to this screen.
                            KidsCheckoutMainScreen(viewModel = viewModel)
                        } else {
                            CheckoutEmptyStateScreen()
                        }
                    }

                    is ProcessState.Processing -> {
                        loadingScreen(message = stringResource(R.string.kids_checkout_loading_label))
                    }
                }

                // The validation state is reset after Error and Processed so this branch runs only
                // once; without it every recomposition would reopen the error dialog or navigate
                // to the QR screen again.
                when (val fetchCheckoutResult = viewModel.checkoutValidationState().collectAsState().value) {
                    is ProcessState.Error -> {
                        // The loading dialog is hidden before the error dialog is shown so the two
                        // dialogs never appear together.
                        setShowLoadingDialog(false)
                        setShowErrorDialog(true)
                        viewModel.resetValidationState()
                    }

                    is ProcessState.Processed -> {
                        setShowLoadingDialog(false)
                        // The QR code falls back to an empty string when code() is null, and the
                        // cards come from the current UI state, so they show the children selected
                        // at the moment validation finished.
                        KidsScreen.CheckInQrCodeScreen.navigate(
                            navHostController,
                            QrCodeUI(
                                code = fetchCheckoutResult.data.code() ?: "",
                                cards = checkoutUiState.cards,
                                descriptionTitle = stringResource(R.string.kids_checkout_qrcode_title),
                                descriptionSubtitle = stringResource(R.string.kids_checkout_qrcode_subtitle),
                                buttonText = stringResource(R.string.kids_qr_code_checkout_label),
                                successTitle = stringResource(R.string.kids_checkout_success_title),
                                successText = stringResource(R.string.kids_checkout_success_text),
                                screenTitle = stringResource(R.string.check_out_label)
                            )
                        )
                        viewModel.resetValidationState()
                    }

                    is ProcessState.Processing -> {
                        // Only Processing opens the loading dialog; Idle falls to the else branch
                        // and leaves both dialogs as they are.
                        setShowLoadingDialog(true)
                    }

                    else -> {}
                }
            }
        }
    )
}

@Composable
private fun KidsCheckoutMainScreen(viewModel: KidsCheckoutViewModel) {
    val checkoutUI = viewModel.checkoutUiState().value

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        val processState = viewModel.pagedListState().collectAsState().value

        // canLoadMore is read once per composition, so onLoadMore uses the value from the last
        // recomposition.
        val canLoadMore = viewModel.canLoadMore()

        // Weight 1 lets the list take the space left over, keeping the QR code button pinned below
        // it.
        PagedLazyColumn(
            modifier = Modifier.weight(1f),
            isLoading = processState.isProcessing(),
            onLoadMore = { if (canLoadMore) viewModel.loadMore() }
        ) {
            // title
            item {
                Text(
                    text = stringResource(R.string.check_out_label),
                    modifier = Modifier.padding(vertical = 32.dp)
                )
            }

            items(checkoutUI.items) { item ->
                val canShowTopWavyDivisor = item == checkoutUI.items.first()
                val canShowDownWavyDivisor = item == checkoutUI.items.last()

                KidsCheckoutItemRow(
                    modifier = Modifier
                        .padding(bottom = if (canShowDownWavyDivisor) 0.dp else 1.dp)
                        .fillMaxWidth()
                        .shadow(0.5.dp)
                        .padding(24.dp),
                    checkoutItemUi = item,
                    canShowTopWavyDivisor = canShowTopWavyDivisor,
                    canShowDownWavyDivisor = canShowDownWavyDivisor
                )
            }
        }

        CustomLargeButton(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            buttonText = stringResource(R.string.generate_qr_code_label),
            onClick = { viewModel.generateQrCode() }
        )
    }
}

@Composable
private fun CheckoutEmptyStateScreen() {
    ErrorMessageScreen(
        errorImage = { RIcon.Warning() },
        messageTitle = stringResource(R.string.kids_check_out_list_empty_title),
        messageSubtitle = stringResource(R.string.kids_check_out_list_empty_message)
    )
}
