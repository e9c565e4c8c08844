/*
 * Produces LiveService for Koin by having the default RetrofitClient from the scope create it;
 * parameters are not used.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveServiceDefinition : (Scope, ParametersHolder) -> LiveService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveService =
        scope.get<RetrofitClient>().createService(LiveService::class.java)
}
