/*
 * Sends each CPF edit to the view model as a CPFChanged event.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import app.registration.guardian.GuardianChange

class CpfChangeHandler(private val viewModel: KidsGuardiansFormViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onEvent(GuardianChange.CPFChanged(value))

        // Revalidates only when an error is already flagged, so the message can clear as the user
        // types.
        if (viewModel.hasCpfError()) {
            viewModel.validateCpf()
        }
    }
}
