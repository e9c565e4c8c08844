package br.com.velrerix.domain.di

import app.kids.guardian.CreateGuardianUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Produces a CreateGuardianUseCase wired to the scope's KidsRepository; the params holder is accepted
 * only to match Koin's signature.
 */
internal object CreateGuardianUseCaseDefinition : Lambda<CreateGuardianUseCase>(2), (Scope, ParametersHolder) -> CreateGuardianUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CreateGuardianUseCase(
        repository = scope.get<KidsRepository>(),
    )
}
