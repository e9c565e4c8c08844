/*
 * Creates DallatixListViewModel for Koin from the caller's first parameter and three dependencies
 * resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DallatixListViewModelDefinition : Function2<Scope, ParametersHolder, DallatixListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DallatixListViewModel {
        // The first argument is parameter 0, typed by the constructor, so callers must supply it;
        // the rest are looked up by their positional types.
        return DallatixListViewModel(
            params.component1(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
