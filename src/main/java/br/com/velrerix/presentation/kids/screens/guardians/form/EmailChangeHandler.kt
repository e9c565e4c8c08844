/*
 * Sends each email edit to the view model as an EmailChanged event.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import app.registration.guardian.GuardianChange

class EmailChangeHandler(private val viewModel: KidsGuardiansFormViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onEvent(GuardianChange.EmailChanged(value))

        // Validation reruns only while an email error exists, so it is rechecked on every
        // keystroke.
        if (viewModel.hasEmailError()) {
            viewModel.validateEmail()
        }
    }
}
