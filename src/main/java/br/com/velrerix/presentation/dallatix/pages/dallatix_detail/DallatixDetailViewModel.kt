/*
 * Loads one dallatix by id and exposes it as loading, error and success states through LiveData,
 * deriving a display model from each success. The fetch starts when the view model is created and
 * runs again on retry. UI events such as play and add-to-list are posted as action values for the
 * screen to observe. Sharing runs the share use case on the IO dispatcher and posts its outcome
 * separately. Play progress is handed to WorkManager as a one-time request.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.app.Application
import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.resources.Response2
import app.share2.ShareContent
import app.sharing.ShareUseCase
import app.usecase2.UpdateDallatixPlayUseCase
import app.usecase2.ViewDallatixUseCase

/**
 * Implementing RetryClickListener lets a retry control re-run the fetch through onRetryClick.
 */
class DallatixDetailViewModel(
    val dallatixId: Int?,
    private val viewDallatixUseCase: ViewDallatixUseCase,
    private val updateDallatixPlayUseCase: UpdateDallatixPlayUseCase,
    private val shareUseCase: ShareUseCase,
    application: Application
) : AndroidViewModel(application), RetryClickListener {

    private val dallatixResultData = MutableLiveData<Response2<Dallatix>>()
    val dallatixResult: LiveData<Response2<Dallatix>> = dallatixResultData

    private val workInfoData = MutableLiveData<WorkRequest>()

    /**
     * Loading and error states map to null, so observers lose the model while it reloads; a
     * success whose data is not a Dallatix makes the cast throw.
     */
    val dallatixDetailModel = dallatixResult.map { result ->
        if (result.status == Status.SUCCESS) DallatixDetailModel(result.data as Dallatix) else null
    }

    private val shareResultData = MutableLiveData<Response2<Any>>()
    val shareResult: LiveData<Response2<Any>> = shareResultData

    private val shareSection = ShareSection.DALLATIX

    /**
     * Starts at IDLE so observers get a non-null value before any click; with postValue, only the
     * last of several quick posts may be delivered.
     */
    private val actionData = MutableLiveData(
        DallatixDetailActionData(action = DallatixDetailAction.IDLE, payload = null)
    )
    val action: LiveData<DallatixDetailActionData> = actionData

    /**
     * Runs at construction, so a loading state is posted soon after the view model is created.
     */
    init {
        fetchData()
    }

    override fun onRetryClick() {
        fetchData()
    }

    /** The layout's play strip, shown for a preach with a video: the screen plays it. */
    fun onPlayVideoClick() {
        actionData.postValue(DallatixDetailActionData(action = DallatixDetailAction.PLAY_VIDEO, payload = null))
    }

    fun addToMyList() {
        // The payload is the plain-text description, or null if nothing has loaded yet.
        actionData.postValue(
            DallatixDetailActionData(
                action = DallatixDetailAction.ADD_TO_MY_LIST,
                payload = getDallatixDescription()
            )
        )
    }

    fun fetchData() {
        // With a null dallatixId nothing is fetched and dallatixResult never gets a value.
        dallatixId?.let {
            viewModelScope.launch {
                // Each flow emission posts a new success, so the screen follows later changes;
                // onStart posts loading before the first item, and catch turns an upstream failure
                // into an error state, which ends collection.
                viewDallatixUseCase.observeItemCount(it)
                    .onStart {
                        dallatixResultData.postValue(Response2.loading())
                    }
                    .catch { error ->
                        dallatixResultData.postValue(Response2.error(error))
                    }
                    .collect {
                        dallatixResultData.postValue(Response2.success(it))
                    }
            }
        }
    }

    /**
     * Raw newlines would collapse to spaces when parsed as HTML, so they become <br /> first; the
     * result is plain text, or null until a dallatix has loaded.
     */
    fun getDallatixDescription() =
        dallatixDetailModel.value?.text?.replace("\n", "<br />", false)?.let {
            (HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable).toString()
        }

    fun share() {
        // Loading is posted before the coroutine starts, so the UI shows progress even while the
        // share work waits for a thread.
        shareResultData.postValue(Response2.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // The title comes from the current result, so it is null if no dallatix has loaded
            // yet, and the share still proceeds.
            val params = ShareContent(
                dallatixId,
                null,
                shareSection.value,
                null,
                (dallatixResult.value?.data as? Dallatix)?.title
            )

            // Only the Success and Error cases are handled; on success the use case's data is
            // passed on unchanged.
            when (val result = shareUseCase.execute(params)) {
                is Result.Success -> {
                    shareResultData.postValue(Response2.success(result.data))
                }
                is Result.Error -> {
                    shareResultData.postValue(Response2.error(Throwable("")))
                }
            }
        }
    }

    fun updatePlayTime(totalTime: Int, currentTime: Int, media: DallatixPlayMedia) {
        dallatixId?.let {
            viewModelScope.launch {
                // Each call builds and enqueues a separate request, and nothing here merges
                // repeated progress updates.
                val inputData = DallatixSendPlayWorker.buildInputData(dallatixId, totalTime, currentTime, media.name)
                // Set synchronously so the request can be read back right away for enqueueing
                workInfoData.value = OneTimeWorkRequest.Builder(DallatixSendPlayWorker::class.java).setInputData(inputData).build()
                WorkManager.getInstance(getApplication<Application>()).enqueue(workInfoData.value!!)
            }
        }
    }
}
