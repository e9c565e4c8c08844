/*
 * Maps folder responses to domain folders with no null fields. Each missing text field becomes an
 * empty string, and each missing number (depth, id, numchild, total_items) becomes -1. Both map
 * and mapFolders go through the same private conversion, so single folders and lists get identical
 * defaults.
 */
package app.download.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.domain.model.download.DownloadFolder

class DownloadFolderMapper : Mapper<DownloadFolderResponse, DownloadFolder> {

    override fun map(input: DownloadFolderResponse): DownloadFolder {
        return mapFolder(input)
    }

    /**
     * Output keeps the input's order and size, and an empty list gives an empty list.
     */
    fun mapFolders(list: List<DownloadFolderResponse>): List<DownloadFolder> {
        return list.map { downloadFolderResponse -> mapFolder(downloadFolderResponse) }
    }

    private fun mapFolder(folderResponse: DownloadFolderResponse): DownloadFolder {
        // -1 stands in for absent numbers, so a caller can't tell a missing id apart from a real
        // -1.
        return DownloadFolder(
            created_at = folderResponse.created_at ?: "",
            depth = folderResponse.depth ?: -1,
            id = folderResponse.id ?: -1,
            image = folderResponse.image ?: "",
            appImage = folderResponse.appImage ?: "",
            numchild = folderResponse.numchild ?: -1,
            path = folderResponse.path ?: "",
            resource_uri = folderResponse.resource_uri ?: "",
            title = folderResponse.title ?: "",
            total_items = folderResponse.total_items ?: -1,
            updated_at = folderResponse.updated_at ?: ""
        )
    }

}
