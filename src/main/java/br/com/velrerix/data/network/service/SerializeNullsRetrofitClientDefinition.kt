/*
 * Builds a RetrofitClient with the same base URL lookup and fallback as the default definition,
 * adding true as its second constructor argument.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SerializeNullsRetrofitClientDefinition : (Scope, ParametersHolder) -> RetrofitClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitClient =
        RetrofitClient(scope.getProperty("api.baseUrl", "https://www.service-host.example"), true)
}
