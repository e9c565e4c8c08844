/*
 * Builds one page of folder content from a response that holds a paged list of downloads and a
 * plain list of subfolders. The injected download and folder mappers turn each item into its
 * domain form. The paging meta is rebuilt from the response's download meta. Item order in both
 * lists follows the response.
 */
package app.download.mapping

import app.mapper.Mapper
import app.paging.Meta as PagingMeta
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.domain.model.download.DownloadFolderContent

class DownloadFolderContentMapper(
    private val downloadResponseToEntityMapper: Mapper<DownloadResponse, Download>,
    private val downloadFolderResponseToEntityMapper: Mapper<DownloadFolderResponse, DownloadFolder>
) : Mapper<DownloadFolderContentResponse, DownloadFolderContent> {
    override fun map(input: DownloadFolderContentResponse): DownloadFolderContent {
        return mapFolderContent(input)
    }

    private fun mapFolderContent(input: DownloadFolderContentResponse): DownloadFolderContent {
        // The meta comes only from the downloads block, so paging covers downloads and not
        // folders. The numeric fields are widened to Long and next is passed through as is.
        val meta = PagingMeta(
            limit = input.downloads.meta.limit.toLong(),
            next = input.downloads.meta.next,
            offset = input.downloads.meta.offset.toLong(),
            total = input.downloads.meta.totalCount.toLong(),
        )
        // An empty objects or folders list gives an empty domain list.
        return DownloadFolderContent(
            meta = meta,
            downloadList = input.downloads.objects.map { downloadResponse ->
                downloadResponseToEntityMapper.map(downloadResponse)
            },
            folderList = input.folders.map { downloadFolderResponse ->
                downloadFolderResponseToEntityMapper.map(downloadFolderResponse)
            }
        )
    }
}
