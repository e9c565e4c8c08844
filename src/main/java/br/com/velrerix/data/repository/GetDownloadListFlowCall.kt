/*
 * Fetches one page of downloads filtered by search text, category ids and folder path, maps it
 * through the repository's pager and emits it once to the collector. The whole request runs inside
 * unsafeApiCall, so how a failed request reaches the collector depends on that helper.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

internal class GetDownloadListFlowCall(
    private val categoriesFilter: List<Int>?,
    private val downloadRepositoryImpl: DownloadRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val search: String?,
    private val folderPath: String?,
) : suspend (FlowCollector<PagedList<Download>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<Download>>) {
        unsafeApiCall {
            // "[1, 2]" becomes "1,2"
            val categories = categoriesFilter?.toString()
                ?.replace(" ", "")
                ?.removeSurrounding("[", "]")

            // Null filters are sent as null, and an empty category list is sent as an empty
            // string.
            val pagedList = downloadRepositoryImpl.remoteDataSource.getDownloadList(
                limit,
                offset,
                search,
                categories,
                folderPath,
            )
            // toPagedList's result is cast unchecked to PagedList<Download>, so a wrong element
            // type shows up only later, when the items are read.
            collector.emit(downloadRepositoryImpl.downloadPager.map(pagedList) as PagedList<Download>)
        }
    }
}
