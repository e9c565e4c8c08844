/*
 * Error callback for the series-list flow. It publishes the failure as an error Response on the
 * view model's list result, and it never uses the collector.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import kotlinx.coroutines.flow.FlowCollector
import app.dallatix.model.DallatixSeries
import app.paging.PagedList
import app.resources.Response2 as Response

internal class GetDallatixSeriesListErrorHandler(
    private val viewModel: DallatixSeriesListViewModel
) : suspend (FlowCollector<PagedList<DallatixSeries>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<DallatixSeries>>, error: Throwable) {
        viewModel.dallatixListResult.value = Response.error(error)
    }
}
