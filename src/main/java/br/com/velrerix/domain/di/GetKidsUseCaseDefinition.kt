package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds GetKidsUseCase from the scope's KidsRepository; the same wiring appears in closure 129,
 * so both registrations yield equivalent instances.
 */
internal object GetKidsUseCaseDefinition : Lambda<GetKidsUseCase>(2), (Scope, ParametersHolder) -> GetKidsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
