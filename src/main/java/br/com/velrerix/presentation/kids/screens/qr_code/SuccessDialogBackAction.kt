/*
 * Callback run when the success dialog is dismissed. It opens the kids check-in screen when
 * qrCodeUI.isCheckIn is true, and otherwise opens the check-out screen.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.navigation.NavHostController
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI

class SuccessDialogBackAction(
    private val qrCodeUI: QrCodeUI,
    private val navHostController: NavHostController
) : () -> Unit {

    override fun invoke() {
        if (qrCodeUI.isCheckIn) {
            KidsScreen.KidsCheckInScreen.navigate(navHostController)
        } else {
            KidsScreen.KidsCheckOutScreen.navigate(navHostController)
        }
    }
}
