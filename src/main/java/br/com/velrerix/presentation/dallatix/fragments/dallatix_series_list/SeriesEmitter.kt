/*
 * Receives each page of series from the flow. It first stores the page's meta in the view model's
 * paging, then publishes an empty Response for a page with no items, or a success Response that
 * carries the page.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import kotlinx.coroutines.flow.FlowCollector
import app.dallatix.model.DallatixSeries
import app.paging.PagedList
import app.resources.Response2 as Response

class SeriesEmitter(val viewModel: DallatixSeriesListViewModel) : FlowCollector<PagedList<DallatixSeries>> {

    suspend fun handleSeriesResult(data: PagedList<DallatixSeries>) {
        viewModel.paging.value = data.meta

        if (data.items.isEmpty()) {
            viewModel.dallatixListResult.value = Response.empty()
        } else {
            viewModel.dallatixListResult.value = Response.success(data)
        }
    }

    override suspend fun emit(value: PagedList<DallatixSeries>) {
        handleSeriesResult(value)
    }
}
