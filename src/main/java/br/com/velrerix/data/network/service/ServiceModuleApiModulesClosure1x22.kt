/*
 * Closure used by the API module that resolves the unqualified RetrofitClient and creates a
 * JourneyService; parameters go unread.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModuleApiModulesClosure1x22 : (Scope, ParametersHolder) -> JourneyService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyService =
        scope.get<RetrofitClient>().createService(JourneyService::class.java)
}
