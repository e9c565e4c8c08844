package br.com.velrerix.domain.di

import app.kids.guardian.GuardianTypeFlow as KidsGetUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a KidsGetUseCase from the scope's KidsRepository; params is ignored, so every call
 * yields an identically wired instance.
 */
internal object GuardianTypeFlowDefinition : Lambda<KidsGetUseCase>(2), (Scope, ParametersHolder) -> KidsGetUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidsGetUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
