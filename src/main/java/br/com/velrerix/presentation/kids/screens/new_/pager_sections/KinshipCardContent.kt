/*
 * Renders the kinship dropdown of the kid registration form and feeds each choice back to the view
 * model. The shown value, mandatory marker, error flag and error message are all read from the
 * RegistrationFormKidState passed in. Each selection is mapped to a Kinship, sent as an
 * IxdaNix.KinshipChanged event, and re-validated only while an error is shown. The shown value is
 * resolved from the current kinship's own string resource.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.base.compose.widgets.custom_drop_down.DropDownSelector
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.IxdaNix
import ixdanix.RegistrationFormKidState

internal class KinshipCardContent(
    private val formState: RegistrationFormKidState,
    private val viewModel: KidsNewViewModel,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The options come from a string array, while matching runs over the Kinship entries'
        // strings. Any option that equals no entry's string is sent as Kinship.NONE. A non-null
        // kinshipError both sets the error flag and supplies the message.
        DropDownSelector(
            title = stringResource(id = R.string.kid_form_relation_title),
            label = stringResource(id = R.string.kid_form_relation_label),
            suggestions = stringArrayResource(id = R.array.guardian_form_relation_options).toList(),
            value = stringResource(id = formState.kinship.stringResource),
            onValueChange = { selectedItem ->
                // Maps the selected localized label back to its kinship
                val kinship =
                    Kinship.values()
                        .find { context.getString(it.stringResource) == selectedItem }
                        ?: Kinship.NONE

                viewModel.onEvent(IxdaNix.KinshipChanged(kinship))
                if (viewModel.hasKinshipError()) viewModel.validateKinship()
            },
            isMandatory = formState.isKinshipMandatory,
            isError = formState.kinshipError != null,
            errorMessageResource = formState.kinshipError
        )
    }
}
