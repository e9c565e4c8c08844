package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import clock.DefaultClock
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a fresh DefaultClock for each mapper instead of resolving one from scope, so a clock
 * registered in Koin is never used.
 */
internal object UseCaseModuleUseCaseModulesClosure1x14 : Lambda<CurrentUserMapper>(2), (Scope, ParametersHolder) -> CurrentUserMapper {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CurrentUserMapper(clock = DefaultClock())
}
