/*
 * Builds HoursSinceLastFeelingUseCase from the scope's FeelingRepository, the repository type the
 * LoadFeelingUseCase and SubmitFeelingUseCase definitions also resolve; call parameters are never
 * read.
 */
package br.com.velrerix.domain.di

import feeling.usecase.HoursSinceLastFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeelingRepository

internal object HoursSinceLastFeelingUseCaseDefinition : Function2<Scope, ParametersHolder, HoursSinceLastFeelingUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HoursSinceLastFeelingUseCase {
        return HoursSinceLastFeelingUseCase(
            scope.get<FeelingRepository>(),
        )
    }
}
