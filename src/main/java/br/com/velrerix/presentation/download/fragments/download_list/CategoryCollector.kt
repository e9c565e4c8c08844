/*
 * Collects each page of download categories from a flow and stores it as a success response in the
 * view model's selected-category state, replacing any loading or error value set before.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.paging.PagedList
import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.DownloadCategory
import kotlinx.coroutines.flow.FlowCollector

class CategoryCollector(
    @JvmField val viewModel: DownloadListViewModel
) : FlowCollector<PagedList<DownloadCategory>> {
    override suspend fun emit(value: PagedList<DownloadCategory>) {
        emitCategories(value)
    }

    suspend fun emitCategories(categories: PagedList<DownloadCategory>) {
        viewModel.mutableSelectedCategory.value = Response.success(categories)
    }
}
