package br.com.velrerix.domain.di

import app.kids.guardian.DeleteGuardianUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a DeleteGuardianUseCase from the scope's KidsRepository; params is ignored, so every call
 * yields an identically wired instance.
 */
internal object DeleteGuardianUseCaseDefinition : Lambda<DeleteGuardianUseCase>(2), (Scope, ParametersHolder) -> DeleteGuardianUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DeleteGuardianUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
