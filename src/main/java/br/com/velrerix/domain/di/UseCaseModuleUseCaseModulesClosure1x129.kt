package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Duplicates GetKidsUseCaseDefinition: another GetKidsUseCase over the scope's KidsRepository, so changes to
 * one wiring should be mirrored in the other.
 */
internal object UseCaseModuleUseCaseModulesClosure1x129 : Lambda<GetKidsUseCase>(2), (Scope, ParametersHolder) -> GetKidsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
