/*
 * Flow-start action for the download count: when invoked, it marks the view model's
 * countDownloadsTotal as loading and leaves the collector unused.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadListViewModelCountDownloadClosure1x1(
    private val viewModel: DownloadListViewModel
) : suspend (FlowCollector<Download>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Download>) {
        viewModel.countDownloadsTotal.value = Response.loading()
    }
}
