/*
 * Koin factory that obtains the unqualified RetrofitClient from the scope and returns the
 * FeelingService it creates; parameters are ignored.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeelingServiceDefinition : (Scope, ParametersHolder) -> FeelingService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeelingService =
        scope.get<RetrofitClient>().createService(FeelingService::class.java)
}
