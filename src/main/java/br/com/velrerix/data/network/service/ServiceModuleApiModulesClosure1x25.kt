/*
 * Closure that also yields a JourneyService from the unqualified RetrofitClient, by the same steps
 * as ServiceModuleApiModulesClosure1x22; parameters are ignored.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModuleApiModulesClosure1x25 : (Scope, ParametersHolder) -> JourneyService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyService =
        scope.get<RetrofitClient>().createService(JourneyService::class.java)
}
