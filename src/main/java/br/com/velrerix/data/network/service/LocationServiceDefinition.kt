/*
 * Koin definition that resolves the unqualified RetrofitClient and lets it create the
 * LocationService interface; the parameters holder stays unread.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationServiceDefinition : (Scope, ParametersHolder) -> LocationService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationService =
        scope.get<RetrofitClient>().createService(LocationService::class.java)
}
