/*
 * Acts as a checkbox callback that passes each checked state unchanged to the view model as an
 * IxdaNix.CanGoAloneChanged event, with no validation step.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.IxdaNix

internal class CanGoAloneChangeHandler(
    private val viewModel: KidsNewViewModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.onEvent(IxdaNix.CanGoAloneChanged(checked))
    }
}
