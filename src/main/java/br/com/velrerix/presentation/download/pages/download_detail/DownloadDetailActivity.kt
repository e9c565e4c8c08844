package br.com.velrerix.presentation.download.pages.download_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.DownloadDetailActivityBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.activityBinding

/**
 * One download: its cover, title, categories and description, and the button that downloads (or
 * opens) its file. A download that starts is counted. Opened from the download lists with the id
 * of the download under [DOWNLOAD_ID].
 */
class DownloadDetailActivity : BaseActivity(), DownloadDetailCallback, DownloadFileListener {

    private val binding: DownloadDetailActivityBinding by activityBinding(R.layout.download_detail_activity)

    val viewModel: DownloadDetailViewModel by viewModel {
        parametersOf(intent.getIntExtra(DOWNLOAD_ID, 0), this)
    }

    private lateinit var fileManagement: DownloadFileManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileManagement = DownloadFileManagement(this, this, DOWNLOAD_FOLDER)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setupToolbar(binding.toolbar)

        viewModel.downloadModel.observe(this) { model ->
            model ?: return@observe
            title = model.title
            // A file already on the device shows "open" rather than "download".
            model.updateStatus(fileManagement)
        }
    }

    /** The model's button asks here: the file download starts (or the file opens) and is counted. */
    override fun isDownloadAllowed(download: Download): Boolean {
        val file = download.file ?: return false
        val started = fileManagement.download(file)
        if (started) viewModel.countDownload()
        return started
    }

    override fun onCompleted() = refreshStatus()

    override fun onDeleted() = refreshStatus()

    private fun refreshStatus() {
        viewModel.downloadModel.value?.updateStatus(fileManagement)
    }

    companion object {
        const val DOWNLOAD_ID = "br.com.velrerix.presentation.download.pages.download_detail.download_id"
        private const val DOWNLOAD_FOLDER = "/Downloads/"

        fun start(context: Context, downloadId: Int) {
            context.startActivity(Intent(context, DownloadDetailActivity::class.java).putExtra(DOWNLOAD_ID, downloadId))
        }
    }
}
