/*
 * Wraps RemoveGuardian as a composable lambda bound to one view model and guardian, so calling it
 * composes that guardian's delete control.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.runtime.Composable
import br.com.velrerix.domain.model.kids.Guardian

internal class RemoveGuardianContent(
    private val viewModel: KidsGuardiansViewModel,
    private val guardian: Guardian
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RemoveGuardian(
            viewModel = viewModel,
            guardian = guardian,
        )
    }
}
