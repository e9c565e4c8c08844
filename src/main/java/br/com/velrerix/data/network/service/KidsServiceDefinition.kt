/*
 * Koin definition that builds KidsService from the unqualified RetrofitClient in the scope; the
 * parameters holder is never read.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsServiceDefinition : (Scope, ParametersHolder) -> KidsService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsService =
        scope.get<RetrofitClient>().createService(KidsService::class.java)
}
