/*
 * Serves as a text-change callback that forwards each birthdate input to the view model as an
 * IxdaNix.BirthdateChanged event.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.IxdaNix

internal class BirthdateChangeHandler(
    private val viewModel: KidsNewViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.onEvent(IxdaNix.BirthdateChanged(input))
        // Re-validates only while an error is shown, so the error can clear as the user types.
        if (viewModel.hasBirthdateError()) viewModel.validateBirthdateField()
    }
}
