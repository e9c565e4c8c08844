/*
 * Koin definition that builds FeelingNotificationManager from the scope's Context alone;
 * parameters are unused, and resolution throws if no Context is declared in the scope.
 */
package br.com.velrerix.domain.di

import android.content.Context
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeelingNotificationManagerDefinition : Function2<Scope, ParametersHolder, FeelingNotificationManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeelingNotificationManager {
        return FeelingNotificationManager(
            scope.get<Context>(),
        )
    }
}
