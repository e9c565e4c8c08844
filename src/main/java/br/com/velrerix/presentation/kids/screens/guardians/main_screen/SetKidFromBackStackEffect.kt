package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.navigation.NavHostController
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import kotlinx.coroutines.CoroutineScope

// Passes the kid stored in the current back stack entry (or null) to the view model.
internal class SetKidFromBackStackEffect(
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Yields null when there is no current entry or no kid is stored under the key. setKid
     * receives that null as is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setKid(
            navHostController.currentBackStackEntry?.savedStateHandle?.get<Kid>(KidsScreen.GuardiansScreen.name())
        )
    }
}
