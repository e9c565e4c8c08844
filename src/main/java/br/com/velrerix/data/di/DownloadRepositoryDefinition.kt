package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.network.service.DownloadService
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import kotlinx.coroutines.Dispatchers
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.DownloadRepository

/**
 * Definition file for DownloadRepository.
 *
 * It will be used as Koin definition.
 */
internal object DownloadRepositoryDefinition : (Scope, ParametersHolder) -> DownloadRepository {
    /**
     * All four mappers are resolved from Koin, so each needs its own declaration elsewhere. The
     * dispatcher is taken from Dispatchers.IO directly instead of from Koin, which means tests cannot
     * swap it through the container.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadRepository =
        DownloadRepositoryImpl(
            remoteDataSource =
                DownloadRemoteDataSourceImpl(
                    service = scope.get<DownloadService>(),
                ),
            responseToEntityMapper = scope.get<DownloadMapper>(),
            downloadFolderResponseToEntityMapper = scope.get<DownloadFolderMapper>(),
            downloadCategoryResponseToEntityMapper = NullableMapper(scope.get<DownloadCategoryMapper>()),
            folderContentResponseToEntityMapper = scope.get<DownloadFolderContentMapper>(),
            dispatcher = Dispatchers.IO,
        )
}
