package br.com.velrerix.domain.di

import app.auth.ChangeEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ChangeEmailUseCase, resolving its single constructor argument from the
 * scope.
 */
internal object ChangeEmailUseCaseDefinition : (Scope, ParametersHolder) -> ChangeEmailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = ChangeEmailUseCase(scope.get())
}
