package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition: builds GroupService from the shared RetrofitClient
internal object GroupServiceDefinition : (Scope, ParametersHolder) -> GroupService {
    /**
     * Any passed parameters are ignored; the call fails if RetrofitClient cannot be resolved from
     * scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): GroupService = scope.get<RetrofitClient>().create(GroupService::class.java)
}
