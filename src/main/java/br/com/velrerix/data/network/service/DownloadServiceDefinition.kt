package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition: builds DownloadService from the shared RetrofitClient
internal object DownloadServiceDefinition : (Scope, ParametersHolder) -> DownloadService {
    /**
     * The parameters holder goes unused, and resolving fails outright unless a RetrofitClient is
     * registered with Koin.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DownloadService = scope.get<RetrofitClient>().create(DownloadService::class.java)
}
