package br.com.velrerix.domain.di

import app.kids.guardian.GuardianPagedFlow as KidsSearchUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a KidsSearchUseCase from the scope's KidsRepository; search criteria are not taken from
 * params but passed later.
 */
internal object GuardianPagedFlowDefinition : Lambda<KidsSearchUseCase>(2), (Scope, ParametersHolder) -> KidsSearchUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidsSearchUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
