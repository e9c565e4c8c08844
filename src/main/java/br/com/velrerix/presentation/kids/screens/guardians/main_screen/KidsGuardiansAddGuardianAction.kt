/*
 * Turns a tap into navigation to the guardian form for the current kid, wrapped as a reusable
 * no-argument callback that holds the navigation controller and the screen's UI state.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.navigation.NavHostController

import br.com.velrerix.presentation.kids.navigation.KidsScreen

import kotlin.jvm.internal.Lambda

import app.registration.guardian.GuardianUI

internal class KidsGuardiansAddGuardianAction(
    private val navHostController: NavHostController,
    private val guardianUI: GuardianUI
) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // The kid is read from guardianUI when the action runs, so the action uses the kid current
        // at click time; only the kid is passed, with no guardian.
        KidsScreen.GuardiansFormScreen.navigate(
            navHostController,
            guardianUI.kid
        )
    }
}
