package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds GetKidsConfigUseCase from the scope's KidsRepository; the same wiring appears in closure 129,
 * so both registrations yield equivalent instances.
 */
internal object GetKidsConfigUseCaseDefinition : Lambda<GetKidsConfigUseCase>(2), (Scope, ParametersHolder) -> GetKidsConfigUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsConfigUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
