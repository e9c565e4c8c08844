package br.com.velrerix.domain.di

import app.kids.guardian.GuardianPageFlow as KidsCreateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a KidsCreateUseCase wired to the scope's KidsRepository; the params holder is accepted
 * only to match Koin's signature.
 */
internal object GuardianPageFlowDefinition : Lambda<KidsCreateUseCase>(2), (Scope, ParametersHolder) -> KidsCreateUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidsCreateUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
