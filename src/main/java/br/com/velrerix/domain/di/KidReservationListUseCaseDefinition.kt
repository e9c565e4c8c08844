package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.KidReservationListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a KidReservationListUseCase backed by the scope's KidsRepository; the params holder is
 * unused, so no reservation filter injects here.
 */
internal object KidReservationListUseCaseDefinition : Lambda<KidReservationListUseCase>(2), (Scope, ParametersHolder) -> KidReservationListUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidReservationListUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
