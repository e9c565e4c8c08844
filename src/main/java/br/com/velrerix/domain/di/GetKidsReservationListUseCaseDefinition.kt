package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a GetKidsReservationListUseCase backed by the scope's KidsRepository; parameters passed at
 * injection are ignored, so report options come at call time.
 */
internal object GetKidsReservationListUseCaseDefinition : Lambda<GetKidsReservationListUseCase>(2), (Scope, ParametersHolder) -> GetKidsReservationListUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsReservationListUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
