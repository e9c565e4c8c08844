/*
 * Resolves the default RetrofitClient through the Koin scope and returns the GeneralService it
 * creates, ignoring any definition parameters.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeneralServiceDefinition : (Scope, ParametersHolder) -> GeneralService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GeneralService =
        scope.get<RetrofitClient>().createService(GeneralService::class.java)
}
