/*
 * Draws the guardian form inside the app theme as a Scaffold. The top bar's title depends on
 * whether the view model already has a guardian selected, choosing the edit label or the create
 * label, and back navigates up. The body comes from GuardianFormContent.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar

@Composable
fun GuardianFormScreen(viewModel: KidsGuardiansFormViewModel, navHostController: NavHostController, guardianId: Int?) {
    AppTheme {
        // The content lambda creates a GuardianFormContent whenever the body composes and invokes
        // it at once with the Scaffold's padding values.
        Scaffold(topBar = {
            TopBar(
                title = if (viewModel.hasSelectedGuardian()) {
                    stringResource(R.string.guardian_section_edit_guardian_button)
                } else {
                    stringResource(R.string.guardian_section_create_guardian_button)
                },
                onBackClick = {
                    navHostController.navigateUp()
                }
            )
        }, content = { GuardianFormContent(viewModel, navHostController, guardianId)(it) })
    }
}
