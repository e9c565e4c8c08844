/*
 * Presents one Download as a list item by turning the status kept on the download's fileName
 * object into LiveData for button text, icon and icon visibility. downloadStatus is the single
 * mutable source, and the three display values are mapped from it. Construction first registers
 * updateButtonText as a callback on the fileName so that status changes made elsewhere reach this
 * item. It then has DownloadFileManagement refresh that status. The listener decides whether a
 * click may start a download and handles opening.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.download.FileExtension
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import smallgroup.ui.DownloadItemModel

class DownloadListModel(entity: Download, private val listener: DownloadListCallbacks, downloadFileManagement: DownloadFileManagement) : DownloadItemModel {
    private val download = entity

    /**
     * Becomes null when the download has no fileName, which the maps below treat as "download",
     * the downloads icon and a visible icon.
     */
    private val downloadStatus = MutableLiveData<DownloadStatus?>(DownloadStatus.AVAILABLE_TO_DOWNLOAD)

    init {
        setUpdateButtonTextToEntity()
    }

    val buttonText: LiveData<Int> = downloadStatus.map {
        when (it) {
            DownloadStatus.DOWNLOADING -> R.string.download_detail_button_text_downloading
            DownloadStatus.ALREADY_DOWNLOADED -> R.string.download_detail_button_text_open
            else -> R.string.download_detail_button_text_download
        }
    }

    val downloadIcon: LiveData<Int> = downloadStatus.map {
        when (it) {
            DownloadStatus.ALREADY_DOWNLOADED -> R.drawable.ic_arrow_right_secondary_24px
            else -> R.drawable.ic_menu_downloads
        }
    }

    val downloadIconVisibility: LiveData<Boolean> = downloadStatus.map { it != DownloadStatus.DOWNLOADING }

    /**
     * Init blocks and property initializers run top to bottom, so this runs after the mapped
     * LiveData exist and the first real status reaches them.
     */
    init {
        initDownloadStatus(downloadFileManagement)
    }

    override fun isExclusiveContent() = download.isExclusiveContent

    override fun getItemHeaderModel() = listener.getItemHeaderModel()

    fun getCategories() = download.categories?.joinToString(", ") { it.title }

    fun getId() = download.id

    /**
     * The unknown-file icon is kept when fileName is null or the extension is not JPG, JPEG, PNG
     * or PDF. For example, a named PDF gets the PDF icon.
     */
    fun getFileIconResource(): Int {
        var fileIconResource = R.drawable.ic_unknown_file_24px

        if (download.fileName != null) {
            when (download.fileExtension) {
                FileExtension.JPG,
                FileExtension.JPEG,
                FileExtension.PNG -> fileIconResource = R.drawable.ic_picture_24px
                FileExtension.PDF -> fileIconResource = R.drawable.ic_pdf_24px
                else -> {}
            }
        }

        return fileIconResource
    }

    fun getImage() = download.image

    fun getColumnSpans() = "4,5"

    fun getTitle() = download.title

    fun getDescription() = download.description

    /** How many times the file was downloaded, as the list card shows it. */
    val downloadCount: LiveData<Int?> = MutableLiveData(download.totalActions)

    fun hasImage() = !download.image.isNullOrEmpty()

    /**
     * The status is set only after the listener accepts this item, and it is pushed right away
     * rather than waiting for the callback.
     */
    fun onDownloadClick() {
        if (listener.isDownloadSelectable(download, this)) {
            download.fileName?.setDownloadingStatusToDownloading()
            notifyStatusChanged()
        }
    }

    fun openDownload() {
        listener.onDownloadClicked(download)
    }

    fun setUpdateButtonTextToEntity() {
        // Setup to update button text based on download status.
        download.fileName?.updateButtonText = ::updateButtonText
    }

    /**
     * The fileName object invokes this through the reference stored in
     * setUpdateButtonTextToEntity.
     */
    internal fun updateButtonText() {
        downloadStatus.value = download.fileName?.downloadStatus
    }

    fun notifyStatusChanged() {
        downloadStatus.value = download.fileName?.downloadStatus
    }

    /**
     * Refreshes the status through the management object first, then copies the result into
     * downloadStatus.
     */
    fun initDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        download.fileName?.updateDownloadStatus(downloadFileManagement)
        notifyStatusChanged()
    }
}
