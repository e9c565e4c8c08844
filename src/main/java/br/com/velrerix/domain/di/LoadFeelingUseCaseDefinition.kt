/*
 * Builds LoadFeelingUseCase from the scope's FeelingRepository; because the type argument is
 * explicit, FeelingRepository is the key Koin looks up, and the parameters are unused.
 */
package br.com.velrerix.domain.di

import feeling.usecase.LoadFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeelingRepository

internal object LoadFeelingUseCaseDefinition : Function2<Scope, ParametersHolder, LoadFeelingUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadFeelingUseCase {
        return LoadFeelingUseCase(
            scope.get<FeelingRepository>(),
        )
    }
}
