/*
 * Creates DallatixSeriesDetailViewModel for Koin from an Int passed as parameter 0 and two
 * dependencies resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DallatixSeriesDetailViewModelDefinition : Function2<Scope, ParametersHolder, DallatixSeriesDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DallatixSeriesDetailViewModel {
        // component1<Int>() fails at resolution when the caller passes no parameters or a non-Int
        // first value.
        return DallatixSeriesDetailViewModel(
            params.component1<Int>(),
            scope.get(),
            scope.get()
        )
    }
}
