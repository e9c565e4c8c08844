/*
 * Works as a suspend flow-builder block: it fetches the download folder list from the repository's
 * remote source, maps it to domain folders and emits that one list to the collector, all inside
 * unsafeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.download.DownloadFolder
import kotlinx.coroutines.flow.FlowCollector
import app.download.mapping.DownloadFolderMapper

internal class DownloadRepositoryImplGetDownloadFolderListClosure(
    private val impl: DownloadRepositoryImpl,
) : suspend (FlowCollector<List<DownloadFolder>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<DownloadFolder>>) {
        unsafeApiCall {
            val result = impl.remoteDataSource.getDownloadFolderList()
            // The mapper must be a DownloadFolderMapper at runtime, or the cast throws
            // ClassCastException and nothing is emitted.
            val folders = (impl.downloadFolderResponseToEntityMapper as DownloadFolderMapper).mapFolders(result)
            collector.emit(folders)
        }
    }
}
