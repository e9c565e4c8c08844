package br.com.velrerix.domain.di

import app.auth.ValidateTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ValidateTokenUseCase, resolving its single constructor argument from the
 * scope.
 */
internal object ValidateTokenUseCaseDefinition : (Scope, ParametersHolder) -> ValidateTokenUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = ValidateTokenUseCase(scope.get())
}
