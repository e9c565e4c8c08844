/*
 * Public Koin definition that creates SessionStore from one scope-resolved dependency; the
 * parameters are not read.
 */
package br.com.velrerix.domain.di

import app.feed.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionStoreDefinition : Function2<Scope, ParametersHolder, SessionStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SessionStore(scope.get())
}
