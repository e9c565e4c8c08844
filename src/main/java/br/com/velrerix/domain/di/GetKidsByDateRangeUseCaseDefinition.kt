package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsByDateRangeUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a GetKidsByDateRangeUseCase from the scope's KidsRepository; the date range is not read
 * from params, so callers supply it later.
 */
internal object GetKidsByDateRangeUseCaseDefinition : Lambda<GetKidsByDateRangeUseCase>(2), (Scope, ParametersHolder) -> GetKidsByDateRangeUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsByDateRangeUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
