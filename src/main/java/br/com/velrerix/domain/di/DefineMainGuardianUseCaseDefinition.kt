package br.com.velrerix.domain.di

import app.kids.guardian.DefineMainGuardianUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a DefineMainGuardianUseCase from the scope's KidsRepository; the guardian and kid id are not taken from
 * params but passed later.
 */
internal object DefineMainGuardianUseCaseDefinition : Lambda<DefineMainGuardianUseCase>(2), (Scope, ParametersHolder) -> DefineMainGuardianUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DefineMainGuardianUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
