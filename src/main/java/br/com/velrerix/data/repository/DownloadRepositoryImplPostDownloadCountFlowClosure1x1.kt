/*
 * Runs the body of postDownloadCountFlow. It sends the status update through the repository's data
 * source, maps the reply, and emits it to the collector that the flow builder captured.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadRepositoryImplPostDownloadCountFlowClosure1x1(
    private val downloadRepositoryImpl: DownloadRepositoryImpl,
    private val downloadId: Int,
    private val verifyPlans: Boolean,
    private val planId: Int?,
    private val collector: FlowCollector<Download>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val download = downloadRepositoryImpl.remoteDataSource.updateDownloadStatus(downloadId, verifyPlans, planId)
        val response = downloadRepositoryImpl.responseToEntityMapper.map(download) as Download

        // A subscription-limited download only carries its id and the plans that unlock it
        val download2 = if (response.isSubscriptionLimited()) {
            // The id comes from the caller's downloadId, not from the response.
            Download(
                id = downloadId,
                subscriptionsList = response.subscriptionsList,
            )
        } else {
            response
        }

        // Emits on the captured collector, so this must run inside that flow's own collection.
        collector.emit(download2)
    }
}
