/*
 * Renders the kids checkout screen. The system back button and the top bar back arrow both send
 * the user to the kids home screen. Inside the scaffold, the list-loading state selects one of
 * three views: a loading screen, the empty-state message (for both errors and empty results), or
 * the paged checkout list. A second state, for creating a checkout, drives a loading dialog, an
 * error dialog, or navigation to the QR code screen. After each error or success, that state is
 * reset so the same result is not handled twice.
 */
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
import br.com.velrerix.data.network.model.kids.CheckoutResponse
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
        // System back does not pop the back stack. It navigates to home, matching the top bar
        // arrow.
        KidsScreen.KidsHomeScreen.navigate(navHostController)
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.check_out_label),
                onBackClick = {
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
                // The cards forwarded to the QR code screen come from this snapshot of the UI
                // state, taken when this block composes.
                val checkoutUiState = viewModel.uiState.value

                // Both dialog flags are remembered, so they survive recompositions. They are
                // changed only by the create-checkout result handling below and by dismissing the
                // error dialog.
                val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
                val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }

                // Dismissing only clears the flag. No new checkout request is made from here.
                ErrorDialog(
                    title = stringResource(R.string.kids_checkout_error_title),
                    text = stringResource(R.string.kids_checkout_error_text),
                    icon = ComposableSingletonsKidsCheckoutMainScreenKt.lambda_3,
                    showDialog = showErrorDialog,
                    onDismissRequest = remember(setShowErrorDialog) { { setShowErrorDialog(false) } },
                    dismissButtonText = stringResource(R.string.label_try_again),
                )

                LoadingDialog(
                    showLoadingDialog,
                    text = stringResource(R.string.kids_checkout_validating_text),
                )

                // collectAsState subscribes to the flow, so every new state recomposes this block
                // and re-runs the branch below.
                val query = viewModel.loadCheckoutListState.collectAsState().value

                when (query) {
                    is ProcessState.Error -> {
                        // A load failure shows the same screen as an empty result, so the user
                        // sees no separate error text.
                        CheckoutEmptyStateScreen()
                    }

                    is ProcessState.Idle -> {}

                    is ProcessState.Processed -> {
                        // Only the emptiness of the loaded data is checked here. The rows
                        // themselves are drawn from uiState.checkouts.
                        val list = query.data as List<*>

                        if (list.isNotEmpty()) {
                            // Calls the private single-argument overload, which draws the list and
                            // the generate button.
                            KidsCheckoutMainScreen(viewModel = viewModel)
                        } else {
                            CheckoutEmptyStateScreen()
                        }
                    }

                    is ProcessState.Processing -> {
                        loadingScreen(message = stringResource(R.string.kids_checkout_loading_label))
                    }
                }

                // These state changes and the navigation run directly during composition.
                // Resetting the state after Error and Processed stops them from repeating on the
                // next recomposition. Idle and any other state do nothing.
                when (val fetchCheckoutResult = viewModel.createCheckoutState.collectAsState().value) {
                    is ProcessState.Error -> {
                        setShowLoadingDialog(false)
                        // The loading dialog is hidden first, so the two dialogs are not visible
                        // at once.
                        setShowErrorDialog(true)
                        viewModel.resetCreateCheckoutState()
                    }

                    is ProcessState.Processed -> {
                        setShowLoadingDialog(false)
                        // A null code in the response becomes an empty string in QrCodeUI.
                        KidsScreen.CheckInQrCodeScreen.navigate(
                            navHostController,
                            QrCodeUI(
                                code = (fetchCheckoutResult.data as CheckoutResponse).code ?: "",
                                cardsUI = checkoutUiState.cards,
                                title = stringResource(R.string.kids_checkout_qrcode_title),
                                subtitle = stringResource(R.string.kids_checkout_qrcode_subtitle),
                                qrCodeTitle = stringResource(R.string.kids_qr_code_checkout_label),
                                dialogTitle = stringResource(R.string.kids_checkout_success_title),
                                dialogText = stringResource(R.string.kids_checkout_success_text),
                                toolbarTitle = stringResource(R.string.check_out_label),
                                isCheckIn = false
                            )
                        )
                        // Reset only after navigate has been called, so this success is handled
                        // once.
                        viewModel.resetCreateCheckoutState()
                    }

                    is ProcessState.Processing -> {
                        // Only Processing shows the dialog. It stays up until an Error or
                        // Processed result hides it.
                        setShowLoadingDialog(true)
                    }

                    else -> {}
                }
            }
        }
    )
}

/**
 * Draws the paged checkout list above a fixed button that starts creating a checkout through the
 * view model.
 */
@Composable
private fun KidsCheckoutMainScreen(viewModel: KidsCheckoutViewModel) {
    val checkoutUI = viewModel.uiState.value

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // This separate load-more state only controls the list's loading indicator. It does not
        // affect the initial list state above.
        val processState = viewModel.loadMoreCheckoutsState.collectAsState().value

        // Read at composition time and captured by the loadMore lambda, so the lambda uses the
        // value from the latest recomposition.
        val canLoadMore = viewModel.canLoadMore()

        PagedLazyColumn(
            modifier = Modifier.weight(1f),
            isLoading = processState.isProcessing(),
            loadMore = { if (canLoadMore) viewModel.loadMoreCheckouts() }
        ) {
            // title
            item(content = ComposableSingletonsKidsCheckoutMainScreenKt.lambda_2)

            // Items are created by index. Each row gets the whole checkout list, the UI state, and
            // the view model, then is invoked with the item scope and its index.
            items(
                checkoutUI.checkouts.size,
                itemContent = { KidCheckoutItemContent(checkoutUI.checkouts, checkoutUI, viewModel)(this, it) }
            )
        }

        // The list takes the remaining height through weight(1f), so this button stays visible at
        // the bottom.
        CustomLargeButton(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            text = stringResource(R.string.generate_qr_code_label),
            onClick = { viewModel.createCheckout() }
        )
    }
}

/**
 * Shared by the load-error and empty-list branches of the main screen.
 */
@Composable
private fun CheckoutEmptyStateScreen() {
    ErrorMessageScreen(
        icon = ComposableSingletonsKidsCheckoutMainScreenKt.lambda_1,
        title = stringResource(R.string.kids_check_out_list_empty_title),
        text = stringResource(R.string.kids_check_out_list_empty_message)
    )
}
