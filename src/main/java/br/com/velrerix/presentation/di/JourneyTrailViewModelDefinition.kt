/*
 * Builds JourneyTrailViewModel for Koin, resolving its one trail list use case from the scope by
 * type; caller parameters are not read.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.journey.screens.home.JourneyTrailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyTrailViewModelDefinition : Function2<Scope, ParametersHolder, JourneyTrailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyTrailViewModel {
        return JourneyTrailViewModel(
            getJourneyTrailListUseCase = scope.get(),
        )
    }
}
