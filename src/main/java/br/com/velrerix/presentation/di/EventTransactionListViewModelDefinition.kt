/*
 * Creates EventTransactionListViewModel for Koin from three dependencies resolved from the scope
 * by constructor position, ignoring call parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventTransactionListViewModelDefinition : Function2<Scope, ParametersHolder, EventTransactionListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EventTransactionListViewModel = EventTransactionListViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
