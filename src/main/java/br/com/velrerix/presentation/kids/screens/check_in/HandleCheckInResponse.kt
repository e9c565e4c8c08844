/*
 * Maps the state of a create-check-in request onto the screen's dialogs and navigation. An error
 * swaps the loading dialog for the error dialog, and processing shows the loading dialog. A
 * processed result builds the QR code screen model from the view model's kid cards and string
 * resources, then navigates to that screen.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import android.content.Context
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import br.com.velrerix.data.network.model.kids.CheckInResponse
import app.resources.ProcessState

suspend fun handleCheckInResponse(
    createCheckInResponse: ProcessState,
    setShowLoadingDialog: (Boolean) -> Unit,
    setShowErrorDialog: (Boolean) -> Unit,
    navHostController: NavHostController,
    viewModel: KidsCheckInViewModel,
    context: Context
) {
    when (createCheckInResponse) {
        is ProcessState.Error -> {
            setShowLoadingDialog(false)
            setShowErrorDialog(true)
        }

        is ProcessState.Idle -> Unit
        is ProcessState.Processed -> {
            setShowLoadingDialog(false)
            val kids = viewModel.buildKidCards()

            // A null QR code in the response becomes an empty string through orEmpty. The payload
            // is cast to CheckInResponse, so a Processed state carrying any other type would throw
            // ClassCastException.
            navigateToQrCode(
                navHostController,
                QrCodeUI(
                    code = (createCheckInResponse.data as CheckInResponse).qrCode.orEmpty(),
                    cardsUI = kids,
                    title = context.getString(R.string.kids_check_in_qrcode_title),
                    subtitle = context.getString(R.string.kids_check_in_qrcode_subtitle),
                    qrCodeTitle = context.getString(R.string.kids_qr_code_check_in_label),
                    dialogTitle = context.getString(R.string.kids_check_in_success_title),
                    dialogText = context.getString(R.string.kids_check_in_success_text),
                    toolbarTitle = context.getString(R.string.check_in_label)
                )
            )
            // This runs only after navigateToQrCode has been given the model, so the response data
            // is read before the create-check-in state is reset.
            viewModel.resetCreateCheckInState()
        }

        is ProcessState.Processing -> setShowLoadingDialog(true)
    }
}
