package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.navigation.NavHostController
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import app.registration.guardian.GuardianUI

// Hands the guardian's kid to the previous entry, then opens the guardian form.
internal class OpenGuardianFormAction(
    private val navHostController: NavHostController,
    private val guardianUI: GuardianUI,
    private val guardian: Guardian,
) : () -> Unit {
    override fun invoke() {
        // Written before navigate on this screen's entry, which becomes the form's previous entry.
        // With no previous entry the kid is not stored, but navigation still happens.
        navHostController.currentBackStackEntry?.savedStateHandle?.set(KidsScreen.GuardiansFormScreen.name(), guardianUI.kid)
        navHostController.navigate(KidsScreen.GuardiansFormScreen.createRoute(guardian.id))
    }
}
