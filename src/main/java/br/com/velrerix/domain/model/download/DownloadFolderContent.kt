package br.com.velrerix.domain.model.download

import app.paging.Meta as PagingMeta

/**
 * The content from the current downloadable folder.
 *
 * @property meta the current downloadable content metadata.
 * @property downloadList the list of the current downloads available and downloading.
 * @property folderList the list of folders.
 */
class DownloadFolderContent(
    val meta: PagingMeta,
    downloadList: List<Download>,
    val folderList: List<DownloadFolder>,
) {
    /**
     * Mutable so the list can be replaced after construction; equals and hashCode read its current
     * value, so replacing it changes both.
     */
    var downloadList = downloadList

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFolderContent) return false

        if (meta != other.meta) return false
        if (downloadList != other.downloadList) return false
        if (folderList != other.folderList) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal contents
     * give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = meta.hashCode()
        result = 31 * result + downloadList.hashCode()
        result = 31 * result + folderList.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadFolderContent(meta=$meta, downloadList=$downloadList, folderList=$folderList)"
    }
}
