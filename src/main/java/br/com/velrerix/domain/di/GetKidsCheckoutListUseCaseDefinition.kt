package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsCheckoutListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a GetKidsCheckoutListUseCase from the scope's KidsRepository; the date range is not read
 * from params, so callers supply it later.
 */
internal object GetKidsCheckoutListUseCaseDefinition : Lambda<GetKidsCheckoutListUseCase>(2), (Scope, ParametersHolder) -> GetKidsCheckoutListUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsCheckoutListUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
