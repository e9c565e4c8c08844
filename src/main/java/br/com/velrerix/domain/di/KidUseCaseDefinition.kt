package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.KidUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a KidUseCase with the KidsRepository resolved from the calling scope; lookup fails if
 * none is registered there.
 */
internal object KidUseCaseDefinition : Lambda<KidUseCase>(2), (Scope, ParametersHolder) -> KidUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
