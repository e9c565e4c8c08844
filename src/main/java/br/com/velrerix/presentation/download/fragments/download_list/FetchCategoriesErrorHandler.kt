/*
 * Flow-error action for fetching categories: it stores the exception as an error response in the
 * view model's selected-category state, does not rethrow it, and ignores the collector.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.paging.PagedList
import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.DownloadCategory
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCategoriesErrorHandler(
    private val viewModel: DownloadListViewModel
) : suspend (FlowCollector<PagedList<DownloadCategory>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<DownloadCategory>>, e: Throwable) {
        viewModel.mutableSelectedCategory.value = Response.error(e)
    }
}
