/*
 * Shows one cell material and gets its PDF into the app's external Documents folder, then hands it
 * to a PDF viewer. When the view model emits MATERIAL_DOWNLOAD_PROCESSING and the cell state is
 * SUCCESS, storage permission is requested. startDownload opens a copy already saved under
 * filePattern, or else shows the loading dialog and enqueues a DownloadManager request.
 * downloadReceiver matches the finished download by downloadId and opens the file at filePath.
 * Emitting PROCESSED or ERROR through the view model closes the dialog, so filePattern and the
 * dialog must be set up in onCreate before any download starts.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider

import br.com.velrerix.comuvidaplena.R
import app.databinding.MaterialCellDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

import ui.binding.activityBinding
import app.ui.dialog.LoadingDialog
import app.ui.DialogFactory
import app.ui.SnackbarUtils
import app.ui.ToastUtils

import java.io.File

import permissions.dispatcher.PermissionRequest

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MaterialCellDetailActivity : BaseActivity() {
    private val bindingDelegate =
        activityBinding<MaterialCellDetailActivityBinding>(R.layout.material_cell_detail_activity)

    private val binding by bindingDelegate

    /**
     * The view model gets three intent extras in this order: the material parcel, the resource URI
     * string and the cell name. launchWithResourceUri sets no material extra, so the first one is
     * null on that path.
     */
    private val viewModel by viewModel<MaterialCellDetailViewModel> {
        parametersOf(
            intent.getParcelableExtra<MaterialCellUI>(EXTRA_MATERIAL),
            intent.getStringExtra(EXTRA_MATERIAL_RESOURCE_URI),
            intent.getStringExtra(EXTRA_MATERIAL_CELL_NAME)
        )
    }

    /**
     * Format string with one %s slot for the file name, assigned in onCreate; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var filePattern: String
    /**
     * Id of the latest enqueued download, 0 until one is enqueued; completion broadcasts for any
     * other id are ignored.
     */
    private var downloadId: Long = 0
    /**
     * Destination of the current download, written by startDownload and read when its completion
     * broadcast arrives.
     */
    private var filePath = ""

    private lateinit var mDownloadingDialog: LoadingDialog

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A broadcast without the extra yields -1, which does not match the initial 0.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            if (downloadId == referenceId) {
                // A failed download, or one removed before it completed, is not opened.
                if (DownloadFileManagement.hasFailed(this@MaterialCellDetailActivity, referenceId)) {
                    // ERROR makes bindNavigation cancel the loading dialog, and returning here
                    // skips opening the file.
                    viewModel.setNavigation(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR)
                    return
                }

                SnackbarUtils.showShortMessage(applicationContext, binding.root, R.string.material_cell_detail_download_file_success)

                val file = File(filePath)
                // The authority must match a FileProvider declared for the app, and getUriForFile
                // throws IllegalArgumentException if the path is outside that provider's
                // configured paths.
                val fileUri =
                    FileProvider.getUriForFile(applicationContext, "br.com.velrerix.comuvidaplena.provider", file)

                // Set before opening so the loading dialog closes even if no viewer is found.
                viewModel.setNavigation(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)

                openPdf(fileUri)
            }
        }
    }

    private fun bindNavigation() {
        viewModel.getNavigation().observe(this) {
            when (it) {
                MaterialCellDetailNavigationOption.BACK -> super.onBackPressed()
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING -> {
                    val cellResponse = viewModel.getCell().value?.status

                    // The download path reads cell data and casts it, so it only starts once the
                    // cell state reports SUCCESS.
                    if (cellResponse == Status.SUCCESS) {
                        requestStoragePermissions()
                    }
                }
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR,
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED
                -> mDownloadingDialog.cancel()
                else -> {}
            }
        }
    }

    private fun bindNomenclatures() {
        // Each emitted title replaces the one setupToolbar built from the cell name.
        viewModel.getTitle().observe(this) {
            title = it
        }
    }

    /**
     * Builds the same path as startDownload, e.g. a Documents dir of /x/Documents and segment
     * guide.pdf give /x/Documents/Material_de_Célula/guide.pdf. Returns true only after opening an
     * existing copy. The local filePath shadows the field, which stays unchanged here.
     */
    private fun tryOpenExistingFile(): Boolean {
        val cellResponse = viewModel.getCell().value?.data

        // Throws if the cell data is null or not a MaterialCellUI.
        val cellUI = (cellResponse as MaterialCellUI)

        val filePath = String.format(filePattern, cellUI.getLastPathSegment())
        val file = File(filePath)

        if (file.exists()) {
            val fileUri =
                FileProvider.getUriForFile(applicationContext, "br.com.velrerix.comuvidaplena.provider", file)

            viewModel.setNavigation(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)

            openPdf(fileUri)

            return true
        }

        return false
    }

    private fun openPdf(uri: Uri) {
        try {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // Without the read grant the chosen viewer could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.material_cell_detail_download_file_complete_open_pdf)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app can handle the PDF intent.
            Toast.makeText(
                applicationContext,
                getString(R.string.material_cell_detail_download_file_complete_no_pdf_reader),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun createDownloadingDialog() {
        // Not cancelable, so the user cannot dismiss it while the download runs; only the
        // PROCESSED or ERROR navigation closes it.
        mDownloadingDialog = LoadingDialog.LoadingBuilder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.material_cell_detail_download_file_loading_title,
                R.string.material_cell_detail_download_file_loading_subtitle
            )
            .build()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarBinding.toolbar
        setupToolbar(toolbar)
        title = getString(R.string.material_cell_detail_toolbar_title, viewModel.getCellName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        setupToolbar()

        bindNavigation()

        // The observer is registered first, yet the dialog exists in time, because LiveData only
        // delivers values once the activity is started.
        createDownloadingDialog()

        bindNomenclatures()

        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath

        filePattern = "$storageDir/Material_de_Célula/%s"

        // Paired with the unregister in onDestroy, so downloads that finish after the activity is
        // destroyed are not opened.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to handleStoragePermissionResult.
        handleStoragePermissionResult(requestCode, grantResults)
    }

    fun showPermissionDenied() {
        ToastUtils.showLongCenteredToast(this, R.string.request_permission_read_external_storage_denied)
    }

    fun showPermissionNeverAsk() {
        ToastUtils.showLongCenteredToast(this, R.string.request_permission_read_external_storage_never_ask)
    }

    /**
     * The first button, labelled no, cancels the pending permission request; the second, labelled
     * yes, lets it proceed.
     */
    fun showPermissionRationale(request: PermissionRequest) {
        val dialog = DialogFactory.createTwoButtonDialog(
            this,
            getString(R.string.label_confirm),
            getString(R.string.request_permission_read_external_storage_rationale),
            { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            },
            getString(R.string.label_no),
            { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            },
            getString(R.string.label_yes)
        )

        dialog.show()
    }

    fun startDownload() {
        // An already saved copy is opened instead, without showing the dialog or downloading
        // again.
        if (tryOpenExistingFile()) return

        val cellResponse = viewModel.getCell().value?.data

        val cellUI = cellResponse as MaterialCellUI

        mDownloadingDialog.show()

        // Stored in the field because the receiver needs the path once the download completes.
        filePath = String.format(filePattern, cellUI.getLastPathSegment())
        val file = File(filePath)

        // A missing fileUri becomes an empty URI, which DownloadManager.Request rejects with
        // IllegalArgumentException since it only accepts HTTP and HTTPS.
        val request = DownloadManager.Request(Uri.parse(cellUI.fileUri ?: ""))
            .setTitle("Material de Célula")
            .setDescription("Download")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(file))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // Overwrites any earlier id, so only the most recent download's completion opens a file.
        downloadId = downloadManager.enqueue(request)
    }

    /**
     * Builds the intents that start this activity with the extras the view model reads.
     */
    companion object Launcher {

        private const val EXTRA_MATERIAL = "br.com.velrerix.cell_material"
        private const val EXTRA_MATERIAL_RESOURCE_URI = "br.com.velrerix.cell_material_resource_uri"
        private const val EXTRA_MATERIAL_CELL_NAME = "br.com.velrerix.cell_material_cell_name"

        fun launchWithMaterial(activity: Activity, materialCellUI: MaterialCellUI, cellName: String) {
            val intent = Intent(activity, MaterialCellDetailActivity::class.java)

            intent.putExtra(EXTRA_MATERIAL, materialCellUI)
            // The resource URI extra carries the material's reference.
            intent.putExtra(EXTRA_MATERIAL_RESOURCE_URI, materialCellUI.reference)
            intent.putExtra(EXTRA_MATERIAL_CELL_NAME, cellName)

            activity.startActivity(intent)
        }

        /**
         * Sets no material extra, so the view model receives null for the material and has only
         * the resource URI and cell name.
         */
        fun launchWithResourceUri(activity: Activity, materialResourceUri: String, cellName: String) {
            val intent = Intent(activity, MaterialCellDetailActivity::class.java)

            intent.putExtra(EXTRA_MATERIAL_RESOURCE_URI, materialResourceUri)
            intent.putExtra(EXTRA_MATERIAL_RESOURCE_URI, materialResourceUri)
            intent.putExtra(EXTRA_MATERIAL_CELL_NAME, cellName)

            activity.startActivity(intent)
        }
    }
}
