/*
 * Koin factory for JourneyDetailViewModel that ignores both the scope and the parameters and calls
 * the no-argument constructor.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.journey.screens.detail.JourneyDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyDetailViewModelDefinition : Function2<Scope, ParametersHolder, JourneyDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): JourneyDetailViewModel {
        return JourneyDetailViewModel()
    }
}
