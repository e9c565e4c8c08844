/*
 * Action that switches the printer screen state back to the main view, so composables reading that
 * state recompose.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.runtime.MutableState
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterScreens

private class ShowMainScreenAction(
    private val screensState: MutableState<PrinterScreens>,
) : () -> Unit {
    override fun invoke() {
        screensState.value = PrinterScreens.Main
    }
}
