package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DallatixService from the default client; the serialize-nulls client is not used here.
 */
internal object DallatixServiceDefinition : (Scope, ParametersHolder) -> DallatixService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DallatixService =
        scope.get<RetrofitClient>().createService(DallatixService::class.java)
}
