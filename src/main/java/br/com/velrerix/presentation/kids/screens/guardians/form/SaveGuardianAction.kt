/*
 * A save callback that sends NoChange to the view model only when the view model reports the form
 * valid.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form


import app.registration.guardian.GuardianChange

internal class SaveGuardianAction(
    private val viewModel: KidsGuardiansFormViewModel
) : Function0<Unit> {

    override fun invoke() {
        if (viewModel.isFormValid()) {
            viewModel.onEvent(GuardianChange.NoChange)
        }
    }


}
