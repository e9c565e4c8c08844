package br.com.velrerix.presentation.download.fragments.download_list

import java.io.Serializable

class DownloadListParams(
    val type: DownloadListType, // Indicates what kind of list it is.
    val from: DownloadListFrom, // Indicates the origin of the data or from where the data was requested.
    val hasCategories: Boolean = false, // Indicates if the list has categories.
    val folderId: Int? = null
) : Serializable {
    /**
     * Every type except the two dallatix-related ones is shown vertically.
     */
    fun isVerticalList(): Boolean {
        return (type != DownloadListType.DALLATIX_RELATED_LIST && type != DownloadListType.DALLATIX_RELATED_LIST_ON_TAB)
    }

    /**
     * Loading on start and loading more from a folder are mutually exclusive: exactly one holds
     * for any type.
     */
    fun loadItemsOnStart(): Boolean {
        return type != DownloadListType.HOME_OR_FOLDER_RELATED_LIST
    }

    fun loadMoreItemsFromFolder(): Boolean {
        return type == DownloadListType.HOME_OR_FOLDER_RELATED_LIST
    }

    fun showResumedItem(): Boolean {
        return type == DownloadListType.DALLATIX_RELATED_LIST || type == DownloadListType.DALLATIX_RELATED_LIST_ON_TAB
    }

    fun hideTitle(): Boolean {
        return type == DownloadListType.DALLATIX_RELATED_LIST_ON_TAB
    }
}
