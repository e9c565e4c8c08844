/*
 * Serves as a dropdown callback that turns the selected label into a Gender, sends it as an
 * IxdaNix.GenderChanged event and re-validates only while the gender field has an error.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import android.content.Context
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.IxdaNix

internal class GenderChangeHandler(
    private val viewModel: KidsNewViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(selectedItem: String) {
        // Maps the selected localized label back to its gender
        val gender =
            Gender.values()
                .find { context.getString(it.stringResource) == selectedItem }
                ?: Gender.NONE
        // Labels are compared with strings resolved through the given context, so a label matching
        // no entry's string is sent as Gender.NONE.
        viewModel.onEvent(IxdaNix.GenderChanged(gender))
        if (viewModel.hasGenderError()) viewModel.validateGender()
    }
}
