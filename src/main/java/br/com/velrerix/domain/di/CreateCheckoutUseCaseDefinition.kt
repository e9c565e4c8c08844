package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a CreateCheckoutUseCase backed by the scope's KidsRepository; params is never read, so
 * checkout filters must be supplied afterwards.
 */
internal object CreateCheckoutUseCaseDefinition : Lambda<CreateCheckoutUseCase>(2), (Scope, ParametersHolder) -> CreateCheckoutUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CreateCheckoutUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
