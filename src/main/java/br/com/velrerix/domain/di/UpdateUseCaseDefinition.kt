/*
 * Koin factory for UpdateUseCase, passing the scope's DonationRepository through the named
 * repository argument.
 */
package br.com.velrerix.domain.di

import app.repository.usecase.UpdateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.DonationRepository

/**
 * Extends Lambda with arity 2 to match the Scope and ParametersHolder parameters of invoke.
 */
internal object UpdateUseCaseDefinition : Lambda<UpdateUseCase>(2), (Scope, ParametersHolder) -> UpdateUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = UpdateUseCase(
        repository = scope.get<DonationRepository>(),
    )
}
