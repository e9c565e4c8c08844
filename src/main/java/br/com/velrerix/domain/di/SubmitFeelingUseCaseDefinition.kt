/*
 * Builds SubmitFeelingUseCase from the scope's FeelingRepository and CommonFeelingWorkScheduler,
 * passed by position in that order.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.presentation.feeling.work_manager.CommonFeelingWorkScheduler
import feeling.usecase.SubmitFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeelingRepository

internal object SubmitFeelingUseCaseDefinition : Function2<Scope, ParametersHolder, SubmitFeelingUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubmitFeelingUseCase {
        // Both types must be resolvable in this scope, or resolution throws before the use case is
        // constructed.
        return SubmitFeelingUseCase(
            scope.get<FeelingRepository>(),
            scope.get<CommonFeelingWorkScheduler>(),
        )
    }
}
