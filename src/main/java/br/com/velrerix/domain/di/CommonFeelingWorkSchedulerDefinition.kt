/*
 * Koin definition that builds CommonFeelingWorkScheduler from CountFeelingsUseCase,
 * HoursSinceLastFeelingUseCase and a Context, each looked up in the scope by its explicit type and
 * passed by position; any missing type makes resolution throw.
 */
package br.com.velrerix.domain.di

import android.content.Context
import br.com.velrerix.presentation.feeling.work_manager.CommonFeelingWorkScheduler
import feeling.usecase.CountFeelingsUseCase
import feeling.usecase.HoursSinceLastFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonFeelingWorkSchedulerDefinition : Function2<Scope, ParametersHolder, CommonFeelingWorkScheduler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonFeelingWorkScheduler {
        return CommonFeelingWorkScheduler(
            scope.get<CountFeelingsUseCase>(),
            scope.get<HoursSinceLastFeelingUseCase>(),
            scope.get<Context>(),
        )
    }
}
