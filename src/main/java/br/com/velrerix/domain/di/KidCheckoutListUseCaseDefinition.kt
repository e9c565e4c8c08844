package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.KidCheckoutListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a KidCheckoutListUseCase backed by the scope's KidsRepository; params is never read, so
 * checkout filters must be supplied afterwards.
 */
internal object KidCheckoutListUseCaseDefinition : Lambda<KidCheckoutListUseCase>(2), (Scope, ParametersHolder) -> KidCheckoutListUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidCheckoutListUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
