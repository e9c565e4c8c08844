/*
 * Serves as the flow body of getDownloadHome. It posts the folder, paging and category filter to
 * the data source, maps the reply to DownloadFolderContent and emits it once.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.flow.FlowCollector

internal class GetDownloadHomeCall(
    private val folderId: Long?,
    private val categoriesFilter: List<Int>?,
    private val downloadRepositoryImpl: DownloadRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
) : suspend (FlowCollector<DownloadFolderContent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadFolderContent>) {
        unsafeApiCall {
            // The data source takes limit before offset. folderId is narrowed with toInt, which
            // keeps only the low 32 bits of a Long.
            val postResponse = downloadRepositoryImpl.remoteDataSource.postDownload(
                limit,
                offset,
                folderId?.toInt(),
                // "[1, 2]" becomes "1,2"
                categoriesFilter?.toString()
                    ?.replace(" ", "")
                    ?.removeSurrounding("[", "]"),
            )

            // The emit runs inside unsafeApiCall, so it happens only after both the post and the
            // mapping return.
            collector.emit(
                downloadRepositoryImpl.folderContentResponseToEntityMapper.map(postResponse) as DownloadFolderContent,
            )
        }
    }
}
