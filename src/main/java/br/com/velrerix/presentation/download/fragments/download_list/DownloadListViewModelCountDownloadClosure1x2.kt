/*
 * Flow-error action for the download count: it stores the thrown exception as an error response in
 * countDownloadsTotal, does not rethrow it, and leaves the collector unused.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadListViewModelCountDownloadClosure1x2(
    private val viewModel: DownloadListViewModel
) : suspend (FlowCollector<Download>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Download>, e: Throwable) {
        viewModel.countDownloadsTotal.value = Response.error(e)
    }
}
