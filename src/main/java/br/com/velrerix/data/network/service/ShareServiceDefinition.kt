/*
 * Supplies ShareService to Koin by asking the unqualified RetrofitClient from the scope to create
 * it; parameters go unused.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareServiceDefinition : (Scope, ParametersHolder) -> ShareService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareService =
        scope.get<RetrofitClient>().createService(ShareService::class.java)
}
