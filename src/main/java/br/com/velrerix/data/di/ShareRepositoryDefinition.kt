package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.network.service.ShareService
import br.com.velrerix.data.repository.ShareRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.ShareRepository
import app.share3.ShareContentRequestMapper
import app.share3.ShareContentResponseMapper

/**
 * Definition file for ShareRepository.
 *
 * It will be used as Koin definition.
 */
internal object ShareRepositoryDefinition : (Scope, ParametersHolder) -> ShareRepository {
    /**
     * The declared type is ShareRepository even though the instance is ShareRepositoryImpl.
     * Callers must ask Koin for ShareRepository to get it, and ShareRepositoryImpl has to
     * implement that interface for this to compile.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareRepository =
        ShareRepositoryImpl(
            remoteDataSource =
                ShareRemoteDataSourceImpl(
                    service = scope.get<ShareService>(),
                ),
            shareContentResponseToEntityMapper = ShareContentResponseMapper(),
            shareContentToRequestMapper = ShareContentRequestMapper(),
        )
}
