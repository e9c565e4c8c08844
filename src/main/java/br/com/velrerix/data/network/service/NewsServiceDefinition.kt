package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition: builds NewsService from the shared RetrofitClient
internal object NewsServiceDefinition : (Scope, ParametersHolder) -> NewsService {
    /**
     * The parameters are ignored; Koin throws here when RetrofitClient is not defined in the
     * scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NewsService = scope.get<RetrofitClient>().create(NewsService::class.java)
}
