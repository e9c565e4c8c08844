/*
 * Sends each name edit to the view model as a GuardianNameChanged event.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import app.registration.guardian.GuardianChange

class GuardianNameChangeHandler(private val viewModel: KidsGuardiansFormViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onEvent(GuardianChange.GuardianNameChanged(value))

        // The name is rechecked on each edit only once an error exists, so a fixed name clears it.
        if (viewModel.hasNameError()) {
            viewModel.validateName()
        }
    }
}
