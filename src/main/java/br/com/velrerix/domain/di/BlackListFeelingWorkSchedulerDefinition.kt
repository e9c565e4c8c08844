/*
 * Koin definition that builds BlackListFeelingWorkScheduler from a CountFeelingsUseCase and a
 * Context, both looked up in the scope in the constructor's argument order; each lookup throws if
 * its type is not declared, and the parameters are unused.
 */
package br.com.velrerix.domain.di

import android.content.Context
import br.com.velrerix.presentation.feeling.work_manager.BlackListFeelingWorkScheduler
import feeling.usecase.CountFeelingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlackListFeelingWorkSchedulerDefinition : Function2<Scope, ParametersHolder, BlackListFeelingWorkScheduler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BlackListFeelingWorkScheduler {
        return BlackListFeelingWorkScheduler(
            scope.get<CountFeelingsUseCase>(),
            scope.get<Context>(),
        )
    }
}
