package br.com.velrerix.domain.di

import app.kids.guardian.UpdateGuardianUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces an UpdateGuardianUseCase wired to the scope's KidsRepository; resolution throws if that
 * repository is missing from the graph.
 */
internal object UpdateGuardianUseCaseDefinition : Lambda<UpdateGuardianUseCase>(2), (Scope, ParametersHolder) -> UpdateGuardianUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = UpdateGuardianUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
