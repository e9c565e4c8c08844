package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a CancelKidsReservationUseCase backed by the scope's KidsRepository; it holds no state beyond that
 * repository, as constructed here.
 */
internal object CancelKidsReservationUseCaseDefinition : Lambda<CancelKidsReservationUseCase>(2), (Scope, ParametersHolder) -> CancelKidsReservationUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CancelKidsReservationUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
