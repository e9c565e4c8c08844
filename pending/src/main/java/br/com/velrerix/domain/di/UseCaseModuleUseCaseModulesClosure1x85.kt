package br.com.velrerix.domain.di

import clock.DefaultClock
import app.group.usecase.WelleLixHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A fresh DefaultClock is created directly instead of being resolved, so a test clock cannot be
 * swapped in through Koin.
 */
internal object UseCaseModuleUseCaseModulesClosure1x85 : Function2<Scope, ParametersHolder, WelleLixHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WelleLixHolder {
        return WelleLixHolder(
            DefaultClock(),
        )
    }
}
