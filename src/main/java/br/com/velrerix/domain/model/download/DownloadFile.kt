package br.com.velrerix.domain.model.download

import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import java.io.File
import java.io.Serializable

/**
 * Model of a downloadable file.
 *
 * @property uri the file uri.
 * @property alternativeFileName the name to be used instead of the remote's one.
 */
data class DownloadFile(
    val uri: String?,
    private val alternativeFileName: String? = null,
) : Serializable {
    // Download status of the current downloadable file.
    private var mDownloadStatus: DownloadStatus = DownloadStatus.AVAILABLE_TO_DOWNLOAD

    /**
     * Read-only view, so the status changes only through the methods of this class.
     */
    val downloadStatus: DownloadStatus
        get() = mDownloadStatus

    // The callback to update the UI with the download status.
    @Transient
    var updateButtonText: () -> Unit = {}

    /**
     * Marks the file as already downloaded and refreshes the button text.
     */
    internal fun setDownloadingStatusToAvailable() {
        mDownloadStatus = DownloadStatus.ALREADY_DOWNLOADED
        updateButtonText()
    }

    /**
     * Falls back to the text after the last slash of the uri, or an empty name when the uri is
     * null.
     */
    val fileName: String
        get() = alternativeFileName ?: (uri?.substringAfterLast("/") ?: "")

    /**
     * Sets the download flow to downloading.
     */
    fun setDownloadingStatusToDownloading() {
        mDownloadStatus = DownloadStatus.DOWNLOADING
    }

    /**
     * Updates the current download status.
     *
     * @param downloadFileManagement the download management from which the status comes.
     */
    fun updateDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        val localFile: File = downloadFileManagement.resolveFile(this)

        // Looks for a download in progress whose last uri segment is this file's, as the receiver matches it
        val receiver = DownloadFileManagement
            .getPendingDownloads()
            .firstOrNull { it.downloadFile.uri?.substringAfterLast("/") == uri?.substringAfterLast("/") }

        // A local file takes precedence over a queued download, so a file already on disk never
        // shows as downloading.
        mDownloadStatus = when {
            localFile.exists() -> DownloadStatus.ALREADY_DOWNLOADED

            receiver != null -> {
                // The queued download calls back into this instance when it ends, switching it to
                // already downloaded and refreshing the button.
                receiver.callback = this::setDownloadingStatusToAvailable
                DownloadStatus.DOWNLOADING
            }

            else -> DownloadStatus.AVAILABLE_TO_DOWNLOAD
        }

        // The button is refreshed on every status update, even when the status stays available to
        // download.
        this.updateButtonText()
    }
}
