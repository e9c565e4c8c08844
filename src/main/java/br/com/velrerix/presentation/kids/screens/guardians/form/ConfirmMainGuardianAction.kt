/*
 * Wraps a no-argument callback that tells the view model this guardian is now the main guardian.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form


import app.registration.guardian.GuardianChange

internal class ConfirmMainGuardianAction(
    private val viewModel: KidsGuardiansFormViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onEvent(GuardianChange.MainGuardianChanged(true))
    }


}
