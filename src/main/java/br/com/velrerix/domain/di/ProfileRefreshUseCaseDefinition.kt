/*
 * Koin factory for ProfileRefreshUseCase, which takes no dependencies, so invoke touches neither
 * the scope nor the parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.profile.ProfileRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRefreshUseCaseDefinition : (Scope, ParametersHolder) -> ProfileRefreshUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = ProfileRefreshUseCase()
}
