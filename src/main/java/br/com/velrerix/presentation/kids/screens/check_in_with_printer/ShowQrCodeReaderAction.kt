/*
 * Action that switches the printer screen state to the QR-code reader, so composables reading that
 * state recompose to show it.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.runtime.MutableState
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterScreens

private class ShowQrCodeReaderAction(
    private val screensState: MutableState<PrinterScreens>,
) : () -> Unit {
    override fun invoke() {
        screensState.value = PrinterScreens.QrCodeReader
    }
}
