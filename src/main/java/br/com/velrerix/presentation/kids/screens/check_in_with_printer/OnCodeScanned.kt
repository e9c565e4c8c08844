/*
 * Handles a scanned code by returning to the main screen and then starting a check-in with that
 * code. The kid-and-classroom map comes from the current printer UI, or is empty when no printer
 * UI is loaded.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.runtime.MutableState
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterScreens
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI

private class OnCodeScanned(
    private val viewModel: CheckInWithPrinterViewModel,
    private val screensState: MutableState<PrinterScreens>,
    private val printerUI: MutableState<PrinterUI?>,
) : (String) -> Unit {
    override fun invoke(code: String) {
        screensState.value = PrinterScreens.Main
        viewModel.createCheckIn(code, printerUI.value?.kidAndClassroomResourceUri ?: emptyMap())
    }
}
