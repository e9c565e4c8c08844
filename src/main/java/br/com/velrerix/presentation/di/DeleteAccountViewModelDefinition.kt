/*
 * Creates DeleteAccountViewModel for Koin from two caller parameters and two use cases resolved
 * from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountViewModelDefinition :
    Function2<Scope, ParametersHolder, DeleteAccountViewModel> {
    /**
     * The caller must pass a Boolean at index 0 and an Int at index 1; passing them swapped or
     * leaving one out fails in elementAt.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DeleteAccountViewModel =
        DeleteAccountViewModel(
            requiresConfirmation = p2.elementAt(0, Boolean::class),
            reasonsLimit = p2.elementAt(1, Int::class),
            deleteAccountUseCase = p1.get(),
            getDeleteAccountReasonsUseCase = p1.get(),
        )
}
