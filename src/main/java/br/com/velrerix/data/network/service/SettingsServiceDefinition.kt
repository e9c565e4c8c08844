/*
 * Koin definition that gets the default RetrofitClient from the scope and returns the
 * SettingsService it creates; parameters are ignored.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsServiceDefinition : (Scope, ParametersHolder) -> SettingsService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsService =
        scope.get<RetrofitClient>().createService(SettingsService::class.java)
}
