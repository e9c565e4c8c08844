package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.download.DownloadDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.flow.flow
import app.mapper.Mapper
import app.paging.PagedList
import paging.PagedListMapper

/**
 * The data source and mappers are internal so the closure classes in this package can reach them.
 */
class DownloadRepositoryImpl(
    internal val remoteDataSource: DownloadDataSource,
    internal val folderContentResponseToEntityMapper: Mapper,
    internal val responseToEntityMapper: Mapper,
    val downloadPager: PagedListMapper,
) {
    /**
     * Returns a cold flow, so nothing reaches the network until it is collected, and each
     * collection makes a fresh request with the same arguments.
     */
    suspend fun getDownloadHome(
        folderId: Long?,
        categoriesFilter: List<Int>? = null,
        limit: Int,
        offset: Int,
    ) = flow<DownloadFolderContent>(
        DownloadRepositoryImplGetDownloadHomeClosure(folderId, categoriesFilter, this, limit, offset),
    )

    /**
     * A null categoriesFilter, search or folderPath is passed on as null rather than as an empty
     * value.
     */
    suspend fun getDownloadListFlow(
        categoriesFilter: List<Int>? = null,
        limit: Int,
        offset: Int,
        search: String? = null,
        folderPath: String? = null,
    ) = flow<PagedList<Download>>(
        DownloadRepositoryImplGetDownloadListFlowClosure(categoriesFilter, this, limit, offset, search, folderPath),
    )

    /**
     * The emitted Download depends on the response: a subscription-limited one is cut down to its
     * id and subscription list before it is emitted.
     */
    suspend fun postDownloadCountFlow(downloadId: Int, verifyPlans: Boolean, planId: Int? = null) = flow<Download> {
        unsafeApiCall(
            DownloadRepositoryImplPostDownloadCountFlowClosure1x1(
                this@DownloadRepositoryImpl,
                downloadId,
                verifyPlans,
                planId,
                this,
            ),
        )
    }
}
