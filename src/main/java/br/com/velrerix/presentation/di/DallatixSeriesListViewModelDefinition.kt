/*
 * Creates DallatixSeriesListViewModel for Koin from the caller's first parameter and three
 * dependencies resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DallatixSeriesListViewModelDefinition : Function2<Scope, ParametersHolder, DallatixSeriesListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DallatixSeriesListViewModel {
        // Parameter 0's type is inferred from the constructor's first parameter, so callers must
        // pass a matching value first; the three scope lookups follow by position.
        return DallatixSeriesListViewModel(
            params.component1(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
