/*
 * Builds the feeling repository from a remote data source over a service resolved from the Koin
 * scope, a local data source constructed on the spot, and three mappers resolved from the scope.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.feeling.FeelingLocalDataSourceImpl
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.repository.FeelingRepositoryImpl
import app.feeling.mapper.FeelingRequestMapper
import app.feeling.mapper.FeelingResponseMapper
import app.feeling.mapper.LatestFeelingResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FeelingRepository

/** Koin definition that builds the [FeelingRepository]. */
internal object FeelingRepositoryDefinition : (Scope, ParametersHolder) -> FeelingRepository {
    /**
     * Each call constructs new data-source objects. The service and the three mappers come from
     * scope.get, which throws if any of those types has no definition. Since all arguments are
     * evaluated first, no repository is built in that case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeelingRepository =
        FeelingRepositoryImpl(
            remoteDataSource = FeelingRemoteDataSourceImpl(service = scope.get()),
            localDataSource = FeelingLocalDataSourceImpl(),
            feelingResponseToEntityMapper = scope.get<FeelingResponseMapper>(),
            feelingToRequestMapper = scope.get<FeelingRequestMapper>(),
            latestFeelingResponseToEntityMapper = scope.get<LatestFeelingResponseMapper>()
        )
}
