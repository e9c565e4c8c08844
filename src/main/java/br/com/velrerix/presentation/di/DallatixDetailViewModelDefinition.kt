/*
 * Creates DallatixDetailViewModel for Koin from an Int the caller passes first and four
 * dependencies resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DallatixDetailViewModelDefinition : Function2<Scope, ParametersHolder, DallatixDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DallatixDetailViewModel {
        // component1<Int>() reads parameter 0 as an Int, so passing nothing or another type there
        // fails when Koin builds the view model.
        return DallatixDetailViewModel(
            params.component1<Int>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
