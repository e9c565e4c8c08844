package br.com.velrerix.presentation.utils.management.download_file

/**
 * Callbacks of a file download: [DownloadFileManagement] reports a finished (or already present)
 * file and a removed one; the download limit sheet reports its dismissal and cancellation.
 */
interface DownloadFileListener {
    fun onCompleted() {}

    fun onDeleted() {}

    fun onDismissed() {}

    fun onCancelled() {}
}
