/*
 * Turns the state of a check-in request into dialog changes and navigation. Processing shows the
 * loading dialog. An error hides it and shows the error dialog. A processed result hides it and
 * then either opens the QR-code screen or shows the success dialog. Idle changes nothing. The
 * caller supplies the dialog setters, view model and printer UI state, so the function keeps no
 * state of its own.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import br.com.velrerix.data.network.model.kids.CheckInResponse
import app.resources.ProcessState

private fun handleCheckInResponse(
    checkInResponse: ProcessState,
    setShowLoadingDialog: (Boolean) -> Unit,
    setShowErrorDialog: (Boolean) -> Unit,
    setShowSuccessDialog: (Boolean) -> Unit,
    context: Context,
    navHostController: NavHostController,
    viewModel: CheckInWithPrinterViewModel,
    printerUI: MutableState<PrinterUI?>,
) {
    when (checkInResponse) {
        is ProcessState.Idle -> Unit
        is ProcessState.Processing -> setShowLoadingDialog(true)
        is ProcessState.Error -> {
            setShowLoadingDialog(false)
            setShowErrorDialog(true)
        }

        is ProcessState.Processed -> {
            setShowLoadingDialog(false)

            // The cast throws ClassCastException if a Processed state carries anything other than
            // a CheckInResponse.
            val data = checkInResponse.data as CheckInResponse
            // A null isCheckedIn counts as not checked in and takes the QR-code branch. A missing
            // QR code becomes an empty string, and missing printer cards become an empty list.
            return if (data.isCheckedIn != true) {
                KidsScreen.CheckInQrCodeScreen.navigate(
                    navHostController,
                    QrCodeUI(
                        code = data.qrCode ?: "",
                        cardsUI = printerUI.value?.cardsUI ?: emptyList(),
                        title = context.getString(R.string.kids_check_in_qrcode_title),
                        subtitle = context.getString(R.string.kids_check_in_qrcode_subtitle),
                        qrCodeTitle = context.getString(R.string.kids_qr_code_check_in_label),
                        dialogTitle = context.getString(R.string.kids_check_in_success_title),
                        dialogText = context.getString(R.string.kids_check_in_success_text),
                        toolbarTitle = context.getString(R.string.check_in_label),
                    ),
                )
                viewModel.resetCreateCheckInState()
            } else {
                setShowSuccessDialog(true)
            }
        }
    }
}
