package br.com.velrerix.domain.di

import app.auth.TokenStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for TokenStatusUseCase, resolving its single constructor argument from the
 * scope.
 */
internal object TokenStatusUseCaseDefinition : (Scope, ParametersHolder) -> TokenStatusUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = TokenStatusUseCase(scope.get())
}
