/*
 * Exposes one download's state to a screen as LiveData wrapped in loading, success and error
 * responses. Construction starts loading the download by id, and retry repeats it. Count and share
 * requests each post into their own LiveData. The share action reads its title from the mapped
 * model, so the title is only present after a successful load.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.sharing.ShareUseCase
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Response
import app.share2.ShareContent
import app.usecase3.ViewDownloadUseCase
import app.usecase3.CountDownloadUseCase

class DownloadDetailViewModel(
    val downloadId: Int,
    private val listener: DownloadDetailCallback,
    private val viewDownloadFlowUseCase: ViewDownloadUseCase,
    private val countDownloadFlowUseCase: CountDownloadUseCase,
    private val shareUseCase: ShareUseCase,
) : ViewModel(), RetryClickListener {
    private val downloadSource = MutableLiveData<Response<Download>>()
    val download: LiveData<Response<Download>> = downloadSource

    private val countSource = MutableLiveData<Response<Download>>()
    val count: LiveData<Response<Download>> = countSource

    /**
     * Builds a model only for SUCCESS, so loading and error both emit null and observers see the
     * model cleared while reloading.
     */
    val downloadModel: LiveData<DownloadDetailModel?> =
        download.map {
            when (it.status) {
                Status.SUCCESS -> DownloadDetailModel(it.data as Download, listener)
                else -> null
            }
        }

    private val shareSource = MutableLiveData<Response<Any>>()
    val shareResult: LiveData<Response<Any>> = shareSource

    private val shareSection = ShareSection.DOWNLOAD

    init {
        fetchData()
    }

    override fun onRetryClick() {
        fetchData()
    }

    /**
     * onStart posts loading before the first item, each emitted download is posted as success, and
     * catch turns an upstream failure into an error state.
     */
    fun countDownload() {
        viewModelScope.launch {
            val flow = countDownloadFlowUseCase.fetchItems(downloadId, true)

            flow.onStart {
                countSource.postValue(Response.loading())
            }.catch {
                countSource.postValue(Response.error(it))
            }.collect { download ->
                countSource.postValue(Response.success(download))
            }
        }
    }

    /**
     * Each call starts a new collection without cancelling an earlier one, so repeated retries can
     * interleave their posts.
     */
    fun fetchData() {
        viewModelScope.launch {
            val flow = viewDownloadFlowUseCase.fetchItem(downloadId)

            flow.onStart {
                downloadSource.postValue(Response.loading())
            }.catch {
                downloadSource.postValue(Response.error(it))
            }.collect { download ->
                downloadSource.postValue(Response.success(download))
            }
        }
    }

    /**
     * Loading is posted before the IO work starts. A result that is neither Success nor Error
     * posts nothing.
     */
    fun share() {
        shareSource.postValue(Response.loading())

        viewModelScope.launch(Dispatchers.IO) {
            val result =
                shareUseCase.execute(
                    ShareContent(
                        contentId = downloadId,
                        null,
                        section = shareSection.value,
                        null,
                        contentName = downloadModel.value?.title,
                    ),
                )

            if (result is Result.Success) {
                shareSource.postValue(Response.success(result.data))
            } else if (result is Result.Error) {
                shareSource.postValue(Response.error(Throwable("")))
            }
        }
    }
}
