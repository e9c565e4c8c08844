/*
 * Supplies FeatureFlagService to Koin by asking the default, unqualified RetrofitClient to create
 * the interface; any passed parameters go unused.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureFlagServiceDefinition : (Scope, ParametersHolder) -> FeatureFlagService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureFlagService =
        scope.get<RetrofitClient>().createService(FeatureFlagService::class.java)
}
