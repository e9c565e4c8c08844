package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a CreateReservationUseCase backed by the scope's KidsRepository; the params holder is
 * unused, so no reservation filter injects here.
 */
internal object CreateReservationUseCaseDefinition : Lambda<CreateReservationUseCase>(2), (Scope, ParametersHolder) -> CreateReservationUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CreateReservationUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
