package br.com.velrerix.domain.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.UserProfileUseCase
import app.api.UserRepository

/**
 * Builds a UserProfileUseCase from the scope's UserRepository; params is ignored, and resolution
 * fails if no UserRepository is registered.
 */
internal object UserProfileUseCaseDefinition : Lambda<UserProfileUseCase>(2), (Scope, ParametersHolder) -> UserProfileUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = UserProfileUseCase(
        repository = scope.get<UserRepository>(),
    )
}
