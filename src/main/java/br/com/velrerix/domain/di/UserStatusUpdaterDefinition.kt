/*
 * Koin definition for UserStatusUpdater, declared explicitly public; its one argument is resolved
 * from the scope, and the parameters are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.UserStatusUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object UserStatusUpdaterDefinition : Function2<Scope, ParametersHolder, UserStatusUpdater> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        UserStatusUpdater(scope.get())
}
