/*
 * Koin definition that builds DeleteUseCase over the scope's DonationRepository, passed as the
 * named repository argument; params is ignored, and a missing DonationRepository makes resolution
 * throw.
 */
package br.com.velrerix.domain.di

import app.repository.usecase.DeleteUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.DonationRepository

internal object DeleteUseCaseDefinition : Lambda<DeleteUseCase>(2), (Scope, ParametersHolder) -> DeleteUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DeleteUseCase(
        repository = scope.get<DonationRepository>(),
    )
}
