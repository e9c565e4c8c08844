package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Duplicates GetKidsConfigUseCaseDefinition: another GetKidsConfigUseCase over the scope's KidsRepository, so changes to
 * one wiring should be mirrored in the other.
 */
internal object UseCaseModuleUseCaseModulesClosure1x129 : Lambda<GetKidsConfigUseCase>(2), (Scope, ParametersHolder) -> GetKidsConfigUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsConfigUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
