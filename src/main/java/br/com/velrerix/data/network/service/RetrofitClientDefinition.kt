/*
 * Builds the default RetrofitClient from the Koin property api.baseUrl, falling back to a built-in
 * host when that property is absent.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RetrofitClientDefinition : (Scope, ParametersHolder) -> RetrofitClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitClient =
        RetrofitClient(scope.getProperty("api.baseUrl", "https://www.service-host.example"))
}
