/*
 * Sends each phone edit to the view model as a PhoneChanged event.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import app.registration.guardian.GuardianChange

class PhoneChangeHandler(private val viewModel: KidsGuardiansFormViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onEvent(GuardianChange.PhoneChanged(value))

        // Only an already-flagged phone is revalidated, so the error can clear while typing.
        if (viewModel.hasCellphoneError()) {
            viewModel.validatePhone()
        }
    }
}
