package br.com.velrerix.presentation.utils.management.download_file

/**
 * Callbacks of DownloadFileManagement: a download finished (or an existing file was opened), or a
 * download was removed. Both do nothing unless the screen overrides them.
 */
interface DownloadFileListener {
    fun onCompleted() {}

    fun onDeleted() {}
}
