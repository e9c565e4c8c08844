/*
 * Koin definition that resolves the default, unqualified RetrofitClient and returns the
 * SmallGroupService it creates; the parameters holder is never read.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmallGroupServiceDefinition : (Scope, ParametersHolder) -> SmallGroupService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmallGroupService =
        scope.get<RetrofitClient>().createService(SmallGroupService::class.java)
}
