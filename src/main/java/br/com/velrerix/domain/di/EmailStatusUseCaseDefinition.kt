package br.com.velrerix.domain.di

import app.auth.EmailStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for EmailStatusUseCase, resolving its single constructor argument from the
 * scope.
 */
internal object EmailStatusUseCaseDefinition : (Scope, ParametersHolder) -> EmailStatusUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = EmailStatusUseCase(scope.get())
}
