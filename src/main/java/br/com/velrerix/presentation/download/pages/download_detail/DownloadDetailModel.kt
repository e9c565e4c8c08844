/*
 * Backs a download detail screen by exposing the download's title, description and category
 * titles, plus a LiveData holding the button's string resource id, which is derived from the
 * file's download status. The init block hands a callback to the file so that status changes made
 * elsewhere refresh the button. startDownload and updateStatus also change the status and then
 * recompute the text.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

class DownloadDetailModel(
    entity: Download,
    private val downloadDetailModelListener: DownloadDetailCallback,
) {

    val download = entity
    /**
     * Shows the download text until refreshButtonText first runs.
     */
    val buttonText = MutableLiveData(R.string.download_detail_button_text_download)

    init {
        // With a null fileName no callback is registered.
        entity.fileName?.updateButtonText = ::updateButtonText
    }

    private fun updateButtonText() {
        refreshButtonText()
    }

    val categoriesText
        get() = download.categories?.joinToString(", ") { it.title }

    val description
        get() = download.description

    val categoryIdsLabel: String
        get() = "4,5"

    val title
        get() = download.title

    fun startDownload() {
        // If the listener refuses, status and button stay unchanged.
        if (downloadDetailModelListener.isDownloadAllowed(download)) {
            download.fileName?.setDownloadingStatusToDownloading()
            refreshButtonText()
        }
    }

    fun refreshButtonText() {
        // A null fileName or any other status falls to the download text.
        when (download.fileName?.downloadStatus) {
            DownloadStatus.ALREADY_DOWNLOADED -> buttonText.value =
                R.string.download_detail_button_text_open
            DownloadStatus.DOWNLOADING -> buttonText.value =
                R.string.download_detail_button_text_downloading
            else -> buttonText.value =
                R.string.download_detail_button_text_download
        }
    }

    fun updateStatus(downloadFileManagement: DownloadFileManagement) {
        download.fileName?.updateDownloadStatus(downloadFileManagement)
        refreshButtonText()
    }
}
