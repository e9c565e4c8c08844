package br.com.velrerix.domain.di

import app.kids.guardian.GuardianLatestFlow as KidsUpdateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a KidsUpdateUseCase wired to the scope's KidsRepository; resolution throws if that
 * repository is missing from the graph.
 */
internal object GuardianLatestFlowDefinition : Lambda<KidsUpdateUseCase>(2), (Scope, ParametersHolder) -> KidsUpdateUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidsUpdateUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
