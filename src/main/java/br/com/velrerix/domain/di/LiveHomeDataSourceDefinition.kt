package br.com.velrerix.domain.di

import live.LiveHomeDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveRepository

/**
 * Koin factory for LiveHomeDataSource; like GetLiveHomeUseCase, it depends only on LiveRepository.
 */
internal object LiveHomeDataSourceDefinition : (Scope, ParametersHolder) -> LiveHomeDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveHomeDataSource =
        LiveHomeDataSource(scope.get<LiveRepository>())
}
