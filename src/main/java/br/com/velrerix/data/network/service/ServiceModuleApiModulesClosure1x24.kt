/*
 * Closure used by the API module that resolves the unqualified RetrofitClient and creates a
 * PaymentService; parameters go unread.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModuleApiModulesClosure1x24 : (Scope, ParametersHolder) -> PaymentService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentService =
        scope.get<RetrofitClient>().createService(PaymentService::class.java)
}
