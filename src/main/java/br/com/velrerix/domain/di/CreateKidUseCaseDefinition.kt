package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a CreateKidUseCase with the KidsRepository resolved from the calling scope; lookup fails if
 * none is registered there.
 */
internal object CreateKidUseCaseDefinition : Lambda<CreateKidUseCase>(2), (Scope, ParametersHolder) -> CreateKidUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CreateKidUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
