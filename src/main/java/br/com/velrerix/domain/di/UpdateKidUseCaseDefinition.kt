package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds an UpdateKidUseCase from the scope's KidsRepository; injected parameters are never read,
 * so deletion targets come later.
 */
internal object UpdateKidUseCaseDefinition : Lambda<UpdateKidUseCase>(2), (Scope, ParametersHolder) -> UpdateKidUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = UpdateKidUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
