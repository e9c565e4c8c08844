package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.KidDeleteUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a KidDeleteUseCase from the scope's KidsRepository; injected parameters are never read,
 * so deletion targets come later.
 */
internal object KidDeleteUseCaseDefinition : Lambda<KidDeleteUseCase>(2), (Scope, ParametersHolder) -> KidDeleteUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidDeleteUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
