/*
 * Koin definition that builds CountFeelingsUseCase over the scope's FeelingRepository; both
 * feeling work scheduler definitions resolve this use case, so they depend on it being declared.
 */
package br.com.velrerix.domain.di

import feeling.usecase.CountFeelingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeelingRepository

internal object CountFeelingsUseCaseDefinition : Function2<Scope, ParametersHolder, CountFeelingsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountFeelingsUseCase {
        return CountFeelingsUseCase(
            scope.get<FeelingRepository>(),
        )
    }
}
