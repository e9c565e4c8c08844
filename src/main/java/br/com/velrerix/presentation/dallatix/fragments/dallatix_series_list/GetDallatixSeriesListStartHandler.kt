/*
 * Start callback for the series-list flow. It publishes a loading Response only when showLoading
 * is set. Otherwise it leaves the current result alone, so a reload does not show a loading state.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import kotlinx.coroutines.flow.FlowCollector
import app.dallatix.model.DallatixSeries
import app.paging.PagedList
import app.resources.Response2 as Response

internal class GetDallatixSeriesListStartHandler(
    private val showLoading: Boolean,
    private val viewModel: DallatixSeriesListViewModel
) : suspend (FlowCollector<PagedList<DallatixSeries>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<DallatixSeries>>) {
        if (showLoading) viewModel.dallatixListResult.value = Response.loading()
    }
}
