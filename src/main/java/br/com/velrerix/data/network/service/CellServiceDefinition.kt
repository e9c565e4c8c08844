package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition: builds CellService from the shared RetrofitClient
internal object CellServiceDefinition : (Scope, ParametersHolder) -> CellService {
    /**
     * The parameters holder is ignored, and Koin fails resolution if no RetrofitClient is
     * registered in scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): CellService = scope.get<RetrofitClient>().create(CellService::class.java)
}
