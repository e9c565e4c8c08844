/*
 * Koin definition that resolves the unqualified RetrofitClient from the scope and builds an
 * EventService with it; parameters are ignored.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventServiceDefinition : (Scope, ParametersHolder) -> EventService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventService =
        scope.get<RetrofitClient>().createService(EventService::class.java)
}
