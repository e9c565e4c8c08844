/*
 * Exposes the download endpoints as cold flows: nothing reaches the network until a subscriber
 * collects, and each collection repeats the request. Each flow asks remoteDataSource for data,
 * maps the response with one of the injected mappers and emits the result on the injected
 * dispatcher through flowOn. The home and list flows, and the download-count flow, hand their
 * bodies to separate call objects. Those objects read this repository's internal data source and
 * mappers, so those fields must stay reachable from them.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.download.DownloadDataSource
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper.Mapper
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import app.paging.PagedList
import app.api.DownloadRepository

internal class DownloadRepositoryImpl(
    internal val remoteDataSource: DownloadDataSource,
    internal val responseToEntityMapper: Mapper<DownloadResponse, Download>,
    internal val downloadFolderResponseToEntityMapper: Mapper<DownloadFolderResponse, DownloadFolder>,
    private val downloadCategoryResponseToEntityMapper: Mapper<DownloadCategoryResponse?, DownloadCategory?>,
    internal val folderContentResponseToEntityMapper: Mapper<DownloadFolderContentResponse, DownloadFolderContent>,
    private val dispatcher: CoroutineDispatcher,
) : DownloadRepository {
    /**
     * Wraps the single-download mapper in a paged-list mapper: MetaMapper converts the paging
     * metadata and NullableListMapper applies responseToEntityMapper to each item.
     */
    var downloadPager = PagedListMapper(MetaMapper(), NullableListMapper(responseToEntityMapper))
    /**
     * Built the same way from the category mapper, so items may map to null;
     * getDownloadCategoriesFlow uses it to emit PagedList<DownloadCategory?>.
     */
    var _categoryPager = PagedListMapper(MetaMapper(), NullableListMapper(downloadCategoryResponseToEntityMapper))

    var lastRequestTime: Long? = 0L

    /**
     * A new GetDownloadHomeCall is built per call and used as the flow body, so the arguments are
     * captured at call time and sent again on every collection.
     */
    override fun getDownloadHome(offset: Int, limit: Int, folderId: Long?, categoriesFilter: List<Int>?): Flow<DownloadFolderContent> {
        return flow(GetDownloadHomeCall(folderId, categoriesFilter, this, limit, offset)).flowOn(dispatcher)
    }

    /**
     * The body is a GetDownloadListFlowCall that holds this repository, the paging values, search,
     * folderPath and the category filter.
     */
    override fun getDownloadListFlow(offset: Int, limit: Int, search: String?, categoriesFilter: List<Int>?, folderPath: String?): Flow<PagedList<Download>> {
        return flow(GetDownloadListFlowCall(categoriesFilter, this, limit, offset, search, folderPath)).flowOn(dispatcher)
    }

    /**
     * Emits exactly one mapped Download per successful collection, fetched by downloadId.
     */
    override fun getDownloadFlow(downloadId: Int): Flow<Download?> {
        return flow {
            unsafeApiCall {
                val result = remoteDataSource.getDownload(downloadId)
                emit(responseToEntityMapper.map(result))
            }
        }.flowOn(dispatcher)
    }

    /**
     * Null limit and offset are passed to the data source unchanged. The whole response goes
     * through _categoryPager, so both the paging metadata and the items are converted.
     */
    override fun getDownloadCategoriesFlow(limit: Int?, offset: Int?): Flow<PagedList<DownloadCategory?>> {
        return flow {
            unsafeApiCall {
                val result = remoteDataSource.getDownloadCategories(limit, offset)
                emit(_categoryPager.map(result))
            }
        }.flowOn(dispatcher)
    }

    /**
     * The closure receives this flow's collector, so whatever it emits reaches subscribers of the
     * returned flow. The emitted Download depends on the response: a subscription-limited one is
     * cut down to its id and subscription list before it is emitted.
     */
    override fun postDownloadCountFlow(downloadId: Int, verifyPlans: Boolean, planId: Int?): Flow<Download> = flow<Download> {
        // The labelled this@DownloadRepositoryImpl is the repository, while the plain this is the
        // flow builder's FlowCollector; the closure needs both to call the data source and emit.
        unsafeApiCall(DownloadRepositoryImplPostDownloadCountFlowClosure1x1(this@DownloadRepositoryImpl, downloadId, verifyPlans, planId, this))
    }.flowOn(dispatcher)
}
