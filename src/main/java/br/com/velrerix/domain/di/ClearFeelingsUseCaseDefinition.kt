/*
 * Koin definition that builds ClearFeelingsUseCase over the scope's FeelingRepository, the
 * repository CountFeelingsUseCase is also built from; the parameters holder is never read.
 */
package br.com.velrerix.domain.di

import feeling.usecase.ClearFeelingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeelingRepository

internal object ClearFeelingsUseCaseDefinition : Function2<Scope, ParametersHolder, ClearFeelingsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearFeelingsUseCase {
        return ClearFeelingsUseCase(
            scope.get<FeelingRepository>(),
        )
    }
}
