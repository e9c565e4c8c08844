/*
 * Koin factory that builds UserService from the unqualified RetrofitClient in the scope; the
 * parameters holder is never read.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserServiceDefinition : (Scope, ParametersHolder) -> UserService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserService =
        scope.get<RetrofitClient>().createService(UserService::class.java)
}
