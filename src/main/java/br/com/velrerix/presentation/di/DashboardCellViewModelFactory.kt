/*
 * Builds a DashboardCellViewModel for Koin by resolving its two use cases and the Application from
 * the given scope. The parameters holder is ignored, so callers pass no parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [DashboardCellViewModel].
 */
internal object DashboardCellViewModelFactory : Function2<Scope, ParametersHolder, DashboardCellViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardCellViewModel {
        return DashboardCellViewModel(
            viewLoggedUserCellListUseCase = scope.get(),
            getNomenclatureValueUseCase = scope.get(),
            application = scope.get()
        )
    }
}
