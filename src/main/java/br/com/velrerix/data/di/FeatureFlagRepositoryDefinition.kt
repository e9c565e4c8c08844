/*
 * Supplies FeatureFlagRepository to Koin. The invoke method wraps the scope's FeatureFlagService
 * in a remote data source and pairs it with FeatureFlagStatusMapper, which is the repository's
 * only mapper.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.featureflag.FeatureFlagRemoteDatasourceImpl
import br.com.velrerix.data.network.service.FeatureFlagService
import br.com.velrerix.data.repository.FeatureFlagRepositoryImpl
import featureflag.FeatureFlagStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeatureFlagRepository

internal object FeatureFlagRepositoryDefinition : Function2<Scope, ParametersHolder, FeatureFlagRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeatureFlagRepository {
        // Named arguments make the order free. Nothing from params is used.
        return FeatureFlagRepositoryImpl(
            featureFlagRemoteDatasource = FeatureFlagRemoteDatasourceImpl(
                service = scope.get<FeatureFlagService>(),
            ),
            mapper = FeatureFlagStatusMapper(),
        )
    }
}
