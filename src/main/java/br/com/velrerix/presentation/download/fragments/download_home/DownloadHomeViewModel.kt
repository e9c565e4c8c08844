/*
 * Loads one folder's download content page by page and publishes it to the screen through
 * LiveData. fetchData starts a new paging sequence when the folder changes, cancelling any running
 * request. Otherwise it asks for the next page, using the paging meta kept from the last result.
 * Each collected result replaces that meta and posts an empty, success or error state, and toggles
 * the item and folder visibility flags. Retry re-enters fetchData for the current folder, and a
 * separately set selected folder id decides whether the folder flag may be cleared.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.Meta as PagingMeta
import app.paging.hasNext
import app.paging.nextOffset
import app.resources.Response2
import app.ui.binding.RetryClickListener
import app.usecase3.GetDownloadHomeUseCase
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Also serves as the retry listener, so a retry action in the bound UI re-runs the current fetch.
 */
class DownloadHomeViewModel(
    private val downloadHomeFlowUseCase: GetDownloadHomeUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), RetryClickListener {

    /**
     * Set on the first fetchData call and after every collected result, so each later call pages
     * on from it.
     */
    private lateinit var meta: PagingMeta
    /**
     * Compared with the requested id to tell a new folder from a next-page request; null is a
     * valid folder id here.
     */
    private var currentFolderId: Long? = null
    /**
     * Lets a new folder cancel the old request and keeps a second page request from starting while
     * one is active.
     */
    private var fetchJob: Job? = null

    private val _state: MutableLiveData<Response2<DownloadFolderContent>> = MutableLiveData()
    val state: LiveData<Response2<DownloadFolderContent>>
        get() = _state

    private val _hasItems: MutableLiveData<Boolean> = MutableLiveData()
    val hasItems: MutableLiveData<Boolean>
        get() = _hasItems

    private val _hasFolders: MutableLiveData<Boolean> = MutableLiveData()
    val hasFolders: MutableLiveData<Boolean>
        get() = _hasFolders

    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * Starts at -1, so hideFolders posts nothing until setSelectedFolderId sets it to 0.
     */
    private var selectedFolderId: Long = -1L

    private val _progress = MutableLiveData(true)
    val progress: LiveData<Boolean> = _progress

    fun showItems() {
        _hasItems.postValue(true)
    }

    override fun onRetryClick() {
        _state.postValue(Response2.loading())
        // The id is unchanged, so once meta is set this takes the next-page branch rather than
        // restarting the folder.
        fetchData(currentFolderId?.toInt())
    }

    fun fetchData(folderId: Int?) {
        // The first call, or a call for another folder, seeds meta with a non-null next so hasNext
        // holds and the first page is requested; later calls page on from the meta returned by the last result.
        if (!::meta.isInitialized || folderId?.toLong() != currentFolderId) {
            // Cancelling keeps a slower result for the previous folder from overwriting the new
            // folder's state and meta.
            fetchJob?.cancel()
            currentFolderId = folderId?.toLong()
            _state.postValue(Response2.loading())
            meta = PagingMeta(
                offset = 0,
                next = "next",
                limit = 0,
                total = 0,
            )
        } else {
            _isLoading.postValue(true)
        }
        // When the previous page reported no next page, or a page is still being fetched, nothing
        // is fetched and only the loading flag is cleared.
        if (meta.hasNext && fetchJob?.isActive != true) {
            val offset = meta.nextOffset.toInt()
            // Captured before launch so the request keeps the folder it was started for.
            val requestFolderId = currentFolderId
            fetchJob = viewModelScope.launch(dispatcher) {
                downloadHomeFlowUseCase(
                    limit = 15,
                    offset = offset,
                    folderId = requestFolderId,
                    search = null
                ).catch { error ->
                    _state.postValue(Response2.error(error))
                }.collect { result ->
                    meta = result.meta
                    // When both lists are empty, only the empty state is posted and the visibility
                    // flags keep their last values.
                    when {
                        result.downloadList.isEmpty() && result.folderList.isEmpty() -> _state.postValue(
                            Response2.empty()
                        )
                        else -> {
                            // hasItems follows whether the result has folders, and hasFolders
                            // follows whether it has downloads.
                            if (result.folderList.isNullOrEmpty()) {
                                hideItems()
                            } else {
                                showItems()
                            }

                            if (result.downloadList.isEmpty()) {
                                hideFolders()
                            } else {
                                showFolders()
                            }

                            _state.postValue(Response2.success(result))
                        }
                    }
                }
            }
        }
        _isLoading.postValue(false)
    }

    fun showProgress() {
        _progress.postValue(true)
    }

    fun hideProgress() {
        _progress.postValue(false)
    }

    fun hideFolders() {
        // Clears the flag only while the selected folder id is 0.
        if (selectedFolderId == 0L) {
            _hasFolders.postValue(false)
        }
    }

    fun hideItems() {
        _hasItems.postValue(false)
    }

    fun showFolders() {
        _hasFolders.postValue(true)
    }

    fun setSelectedFolderId(folderId: Long) {
        this.selectedFolderId = folderId
    }
}
