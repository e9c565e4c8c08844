/*
 * Flow-start action for fetching categories: it sets the view model's selected-category state to
 * loading before any page arrives, and ignores the collector.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.paging.PagedList
import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.DownloadCategory
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCategoriesStartHandler(
    private val viewModel: DownloadListViewModel
) : suspend (FlowCollector<PagedList<DownloadCategory>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<DownloadCategory>>) {
        viewModel.mutableSelectedCategory.value = Response.loading()
    }
}
