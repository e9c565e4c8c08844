/*
 * Suspend effect that tells the view model which guardian to select, passing the id and a Kid from
 * the previous screen's saved state.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.navigation.NavHostController
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import kotlinx.coroutines.CoroutineScope

class SelectGuardianEffect(
    private val viewModel: KidsGuardiansFormViewModel,
    private val guardianId: Int?,
    private val navHostController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The Kid is read under the GuardiansFormScreen name key and is null when no previous
        // entry or value exists.
        viewModel.selectGuardian(
            guardianId,
            navHostController.previousBackStackEntry?.savedStateHandle?.get<Kid>(KidsScreen.GuardiansFormScreen.name())
        )
    }
}
