package br.com.velrerix.presentation.utils.management.download_file

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.DownloadFile
import java.io.File
import java.net.URI
import java.net.URISyntaxException

/**
 * Classe responsável por gerenciar o download de arquivos.
 *
 * O [DownloadFileManagement] monitora os downloads em progresso, abre os arquivos
 * já baixados ao clicar em um arquivo já existente, inicia o download de novos arquivos
 * e chama o [listener] com os eventos de 'download concluído' e 'download removido'.
 *
 * @param activity Referência da tela que está chamando esta classe.
 * @param listener Callbacks para 'onCompleted' e 'onDeleted'
 * @param folder Nome da pasta onde os arquivos serão salvos
 * @param overwriteExisting Indica que os arquivos existentes devem ser substituídos pelos novos. Ao ser iniciado um
 * download, se a pasta informada pelo parâmetro [folder] já tiver um arquivo com o mesmo nome que o novo arquivo,
 * o arquivo anterior é excluído, substituindo-o pelo novo.
 * Se 'false' (padrão) e outro download da mesma foto for chamado, o download não será realizado.
 */
class DownloadFileManagement(
    private val activity: FragmentActivity,
    private val listener: DownloadFileListener,
    folder: String,
    private val overwriteExisting : Boolean = false) {

    private var downloadId: Long = 0
    private var currentPath = ""
    private lateinit var baseDirectory: File
    private val filePathFormat: String
    /**
     * Receives every download-complete broadcast from the system, not only the ones started here.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // A deletion event is handled before the id check, so it applies whatever download it
            // refers to.
            if (intent.getBooleanExtra("ISDELETED", false)) {
                onDeleted()
            } else if (this@DownloadFileManagement.downloadId == downloadId) {
                val file = File(currentPath)
                val uri = getUriForFile2(file)

                // A failed download, or one removed before it completed, is not opened; its queued
                // entry still ends, so the button leaves the downloading state.
                if (hasFailed(activity, downloadId)) {
                    invokeCallbackFor(uri)
                    downloadInProgress = false
                    listener.onDownloadError()
                    return
                }

                openFile(uri)
                invokeCallbackFor(uri)

                onCompleted()
            }
        }
    }

    /**
     * Inicializa o gerenciador de download.
     */
    init {
        // Runs at construction, so a missing documents directory makes the constructor throw.
        filePathFormat = initDownloadWatcher(folder)
    }

    private fun initDownloadWatcher(folder: String): String {
        // getExternalFilesDir returns null when storage is unavailable. baseDirectory is assigned
        // here as a side effect, before resolveFile can use it.
        val documentsPath = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let { documentsDirectory ->
            baseDirectory = documentsDirectory
            File(documentsDirectory, folder).absolutePath
        } ?: throw IllegalStateException("Save directory could not be created")
        // Formato do caminho; o nome do arquivo é inserido no lugar de "%s"
        val filePathFormat = documentsPath + File.separator + "%s"
        activity.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        return filePathFormat
    }

    /**
     * Inicia o download do arquivo especificado por [downloadFile].
     *
     * Se o sistema estiver baixando outro arquivo, o download será registrado na fila de execução.
     * Durante o download, uma notificação será apresentada para o usuário; quando o download for
     * concluído, o arquivo será aberto automaticamente.
     *
     * Se o arquivo já existir na pasta de download, ele será aberto imediatamente.
     *
     * Se o parâmetro 'overwriteExisting' tiver sido informado como true, o arquivo existente será
     * sobrescrito pelo novo arquivo a ser baixado.
     *
     * @param downloadFile Arquivo a ser baixado, contendo a URI e o nome do arquivo.
     * @return Indica se o download foi iniciado. Como o download é assíncrono, este método
     * provavelmente retornará `true` mesmo que posteriormente ocorra um erro ao realizar o download.
     */
    fun download(downloadFile: DownloadFile): Boolean {
        try {
            // When overwriting, the old file is deleted and the download always goes ahead.
            // Otherwise an existing file is opened instead, and false means nothing was enqueued.
            if (overwriteExisting)
                deleteExisting(downloadFile)
            else if (tryOpenExisting(downloadFile))
                return false

            if (!isHttpUrl(downloadFile.uri)) {
                Log.e("DownloadError", "URL inválida")
                return false
            }

            // Saved before enqueueing so the receiver can rebuild the file when the broadcast
            // arrives. A later download replaces it.
            currentPath = buildFilePath(downloadFile)
            enqueueRequest(buildRequest(downloadFile, currentPath))
            trackDownload(downloadFile)

            return true
        } catch (e: SecurityException) {
            Log.e("DownloadError", "Erro de segurança: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Log.e("DownloadError", "Argumento ilegal: ${e.message}")
        } catch (e: Exception) {
            Log.e("DownloadError", "Erro desconhecido: ${e.message}")
        }

        return false
    }

    /**
     * Se o downloadFile já existir, abre o arquivo na aplicação padrão definida pelo usuário.
     */
    private fun tryOpenExisting(downloadFile: DownloadFile): Boolean {
        return if (openIfExists(downloadFile)) {
            // Opening an existing file counts as completion for the listener.
            onCompleted()
            true
        }
        else false
    }

    private fun buildRequest(downloadFile: DownloadFile, path: String): DownloadManager.Request {
        val file = File(path)
        // A null uri never reaches here because isHttpUrl rejects it first.
        return DownloadManager.Request(Uri.parse(downloadFile.uri ?: "")).apply {
            setTitle("Download")
            setDescription("Download")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setDestinationUri(Uri.fromFile(file))
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }
    }

    private fun deleteExisting(downloadFile: DownloadFile): Boolean {
        val file = resolveFile(downloadFile)
        if (file.exists()) {
            file.delete()
            return true
        }
        return false
    }

    private fun enqueueRequest(request: DownloadManager.Request) {
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = manager.enqueue(request)
    }

    private fun buildFilePath(downloadFile: DownloadFile): String {
        return resolveFile(downloadFile).path
    }

    fun resolveFile(downloadFile: DownloadFile): File {
        val file = File(String.format(filePathFormat, downloadFile.fileName))
        // The trailing separator stops a sibling such as ".../DocumentsX" from passing the prefix
        // test. Names like "../x" that resolve outside the base directory are rejected.
        val basePath = baseDirectory.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(basePath)) {
            throw IllegalArgumentException("Invalid file name")
        }
        return file
    }

    fun getUriForFile2(file: File): Uri {
        // The authority must match the one declared for the FileProvider, or getUriForFile throws.
        return FileProvider.getUriForFile(
            activity,
            "br.com.velrerix.comuvidaplena.provider",
            file)
    }

    fun isHttpUrl(url: String?) : Boolean {
        if (url == null) return false
        return try {
            val uri = URI(url)
            // The scheme is compared exactly, so only "http" and "https" pass.
            return if (uri.scheme == "http" || uri.scheme == "https") {
                true
            } else {
                false
            }
        } catch (e: URISyntaxException) {
            false
        }
    }

    private fun onDeleted() {
        downloadInProgress = false
        listener.onDeleted()
    }

    private fun onCompleted() {
        downloadInProgress = false
        listener.onCompleted()
    }

    private fun trackDownload(downloadFile: DownloadFile) {
        downloadInProgress = true;
        pendingDownloads.add(DownloadFileWithCallback(downloadFile))
    }

    private fun openIfExists(downloadFile: DownloadFile): Boolean {
        val file = resolveFile(downloadFile)
        if (file.exists()) {
            openFile(getUriForFile2(file))
            return true
        }
        return false
    }

    private fun openFile(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, activity.contentResolver.getType(uri))
            // Lets the chosen viewer read the FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.download_open_file)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.download_file_not_opened), Toast.LENGTH_LONG).show()
        }
    }

    private fun invokeCallbackFor(uri: Uri) {
        var index : Int? = null
        // The match is made by the last path segment of the source URL against the saved file's
        // name. Only the first match is invoked and removed. With no match, the list is left
        // unchanged.
        for (downloading in pendingDownloads) {
            val uriName = downloading.downloadFile.uri?.substringAfterLast("/")
            if (uriName == uri.lastPathSegment) {
                downloading.callback.invoke()
                index = pendingDownloads.indexOf(downloading)
                break
            }
        }

        index?.also { pendingDownloads.removeAt(it) }
    }

    /**
     * Contém o estado atual e acompanha as atualizações da fila de download
     */
    companion object {
        /**
         * Shared by every instance, so the flag and the queue reflect all downloads started in the
         * process.
         */
        private var downloadInProgress = false
        private val pendingDownloads = mutableListOf<DownloadFileWithCallback>()
        fun getPendingDownloads() = pendingDownloads
        fun isDownloadInProgress() = downloadInProgress

        /** Whether the system download with this id failed or was removed before it completed. */
        fun hasFailed(context: Context, downloadId: Long): Boolean {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            return manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                !cursor.moveToFirst() ||
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                    DownloadManager.STATUS_FAILED
            } ?: true
        }
    }

    /**
     * Contém o DownloadFile e o callback que é invocado após o download do arquivo ser concluído
     * Contém também a referência da foto para poder ser removida do 'pendingDownloads' no mesmo
     * instante que terminar o download.
     */
    class DownloadFileWithCallback(val downloadFile: DownloadFile) {
        /**
         * Defaults to a no-op. Callers replace it through getPendingDownloads.
         */
        var callback: () -> Unit = {}
    }
}
