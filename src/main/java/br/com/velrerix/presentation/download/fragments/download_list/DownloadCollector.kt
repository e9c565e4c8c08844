/*
 * Forwards each download emitted by a flow into the view model's countDownloadsTotal state as a
 * success response, replacing any earlier loading or error value.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.FlowCollector

class DownloadCollector(
    @JvmField val viewModel: DownloadListViewModel
) : FlowCollector<Download> {
    override suspend fun emit(value: Download) {
        emitDownload(value)
    }

    suspend fun emitDownload(download: Download) {
        viewModel.countDownloadsTotal.value = Response.success(download)
    }
}
