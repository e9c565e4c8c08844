/*
 * Shows the main-guardian toggle inside a padded surface and chooses what a toggle does from the
 * state given at construction.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.velrerix.presentation.kids.screens.new_.components.MainGuardianToggleRow


import app.registration.guardian.GuardianChange
import app.registration.guardian.RegistrationFormGuardianState

internal class MainGuardianCardContent(
    private val guardianFormState: RegistrationFormGuardianState,
    private val setShowDialog: Function1<Boolean, Unit>,
    private val viewModel: KidsGuardiansFormViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Toggle Responsável Principal
        Surface(
            modifier = Modifier.padding(16.dp)
        ) {
            // The branch tests the captured state, not the checked argument. If the guardian is
            // not main and the user switches it on, only the dialog opens and no event is sent, so
            // the change waits for whatever confirms it. If the guardian is already main and the
            // user switches it off, MainGuardianChanged(false) goes straight to the view model.
            MainGuardianToggleRow(
                value = guardianFormState.isMainGuardian,
                onValueChange = { checked ->
                    // Ainda não é o principal: abre o diálogo
                    if (!guardianFormState.isMainGuardian) {
                        setShowDialog(true)
                    } else {
                        viewModel.onEvent(GuardianChange.MainGuardianChanged(checked))
                    }
                }
            )
        }
    }
}
