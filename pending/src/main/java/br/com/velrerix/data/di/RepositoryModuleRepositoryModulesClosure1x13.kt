package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.network.service.DownloadService
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import kotlinx.coroutines.u0_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.DownloadRepository

/**
 * Definition file for DownloadRepository.
 *
 * It will be used as Koin definition.
 */
internal object RepositoryModuleRepositoryModulesClosure1x13 : (Scope, ParametersHolder) -> DownloadRepository {
    /**
     * All four mappers are resolved from Koin, so each needs its own declaration elsewhere. The
     * dispatcher is taken from u0_2.b() directly instead of from Koin, which means tests cannot
     * swap it through the container.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadRepository =
        DownloadRepositoryImpl(
            downloadRemoteDataSource =
                DownloadRemoteDataSourceImpl(
                    downloadService = scope.get<DownloadService>(),
                ),
            downloadMapper = scope.get<DownloadMapper>(),
            downloadFolderMapper = scope.get<DownloadFolderMapper>(),
            downloadCategoryMapper = scope.get<DownloadCategoryMapper>(),
            downloadFolderContentMapper = scope.get<DownloadFolderContentMapper>(),
            dispatcher = u0_2.b(),
        )
}
