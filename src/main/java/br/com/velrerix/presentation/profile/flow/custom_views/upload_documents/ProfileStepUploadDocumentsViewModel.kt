/*
 * Drives the document upload step of the profile flow. On creation it loads the member's documents
 * and publishes the one whose type matches this step, or empty or error, in currentDocument. A
 * captured image path sets imageFileName, which also drives placeholderFileTitle and isValid. On
 * submit the current document's status picks the action: reload on error, a new payload when
 * empty, or a replace payload carrying the existing document id when one was found. The payload is
 * only published in uploadPayload for observers, and notifyListener later reports the secondary
 * result to the listener stored by submit.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileStepListener2
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel

import app.paging.PagedList
import app.profile.model.ProfileDocument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import app.resources.Response2

import steps.FinishedStepResult

class ProfileStepUploadDocumentsViewModel(
    profileStep: ProfileStep,
    private val getMemberProfileDocumentsUseCase: GetMemberDocumentsUseCase,
) : ProfileStepBaseViewModel(profileStep) {
    companion object {
        private const val FILE_TYPE_RG = "rg"
        private const val FILE_TYPE_DOCUMENT_RG = "document_rg"
    }

    /**
     * Null until submit is called, so onError and notifyListener do nothing before then.
     */
    private var listener: ProfileStepListener2? = null

    /**
     * Starts as loading, so a submit before the first response falls into the do-nothing branch.
     */
    private val currentDocumentState = MutableLiveData<Response2<ProfileDocument>>(Response2.loading())
    val currentDocument: LiveData<Response2<ProfileDocument>>
        get() = currentDocumentState

    /**
     * Set only when a submit found an error status and a reload was started.
     */
    var retryPending = false
        private set

    /**
     * Empty until an image is captured; isValid requires SUCCESS here.
     */
    private val imageFileNameState = MutableLiveData<Response2<ImageFileName>>(Response2.empty())
    val imageFileName: LiveData<Response2<ImageFileName>>
        get() = imageFileNameState

    // Provides profile properties required to update or create to the UI
    private val uploadPayloadState = MutableLiveData<Response2<DocumentPayload>>(Response2.empty())
    val uploadPayload: LiveData<Response2<DocumentPayload>>
        get() = uploadPayloadState

    /**
     * Initializers run in declaration order, so currentDocumentState already exists when this load
     * posts to it.
     */
    init {
        loadCurrentDocument()
    }

    /**
     * Only a SUCCESS response yields a title; empty, loading or error show an empty string.
     */
    val placeholderFileTitle: LiveData<String> =
        imageFileName.map { response ->
            if (response.status == Status.SUCCESS) {
                response.data?.fileName ?: ""
            } else {
                ""
            }
        }

    // The backend stores the "document_rg" step's documents under the "rg" type
    private fun resolveDocumentType(name: String): String {
        return when (name) {
            FILE_TYPE_DOCUMENT_RG -> FILE_TYPE_RG
            else -> name
        }
    }

    fun loadCurrentDocument() {
        // Marks loading first so a submit during the request takes no action.
        currentDocumentState.postValue(Response2.loading())
        // Runs off the main thread, which is why every update here uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = getMemberProfileDocumentsUseCase.getDocuments()
            when (response) {
                is Result.Success -> {
                    // Assumes the data is a PagedList, since the cast throws otherwise; the first
                    // item with a matching type wins, with "document_rg" matched against "rg" and
                    // any other step name matched as is.
                    val document = (response.data as PagedList<*>).items.filterIsInstance<ProfileDocument>().find {
                        it.documentType == when (profileStep.name) {
                            FILE_TYPE_DOCUMENT_RG -> FILE_TYPE_RG
                            else -> profileStep.name
                        }
                    }

                    if (document != null) {
                        currentDocumentState.postValue(Response2.success(document))
                    } else {
                        // No matching document means the later submit creates a document instead
                        // of replacing one.
                        currentDocumentState.postValue(Response2.empty())
                    }
                }
                is Result.Error -> {
                    // A null error message becomes an empty string.
                    currentDocumentState.postValue(Response2.error(CustomThrowable(R.string.profile_item_current_documents_error, response.errorMessage ?: "")))
                }
            }
        }
    }

    fun onImageCaptured(path: String) {
        // Each capture builds a new ImageFileName, so the title gets a fresh timestamp.
        imageFileNameState.postValue(Response2.success(ImageFileName(path = path)))
    }

    fun clearUpload() {
        // Returning to empty makes isValid false until the next capture.
        imageFileNameState.postValue(Response2.empty())
    }

    override fun submit(listener: ProfileStepListener2) {
        this.listener = listener
        handleCurrentDocumentStatus()
    }

    override fun getPrimaryValue(): FinishedStepResult = FinishedStepResult(profileStep, stepId = profileStep.deepLinkJump)

    /**
     * Uses secondaryField's value when present, otherwise the step's deepLinkAction.
     */
    override fun getSecondaryValue(): FinishedStepResult = FinishedStepResult(profileStep, args = HashMap(), stepId = secondaryField?.value ?: profileStep.deepLinkAction)

    override fun isValid(): Boolean = imageFileName.value?.status == Status.SUCCESS

    /**
     * Reads LiveData values directly, so only values already dispatched to the main thread are
     * seen; requireNotNull throws if no image path is set.
     */
    private fun submitDocument(isReplace: Boolean) {
        uploadPayloadState.postValue(if (isReplace) {
            val byteArray = requireNotNull(imageFileName.value?.data?.path)
            // Null when the current document is not a loaded ProfileDocument.
            val documentId = (currentDocumentState.value?.data as? ProfileDocument)?.id

            DocumentPayload(
                path = byteArray,
                documentType = resolveDocumentType(profileStep.name),
                documentId = documentId
            ).let { Response2.success(it) }
        } else {
            val byteArray = requireNotNull(imageFileName.value?.data?.path)
            DocumentPayload(
                path = byteArray,
                documentType = resolveDocumentType(profileStep.name),
            ).let { Response2.success(it) }
        })
    }

    fun handleCurrentDocumentStatus() {
        if (isValid()) {
            // Any other status, such as loading or null, leaves the submit without effect.
            when (currentDocument.value?.status) {
                Status.ERROR -> {
                    // Flags the retry, then reloads, so the user can submit again once the
                    // document list arrives.
                    retryPending = true
                    loadCurrentDocument()
                }
                Status.EMPTY_RESPONSE -> submitDocument(isReplace = false)
                Status.SUCCESS -> submitDocument(isReplace = true)
                else -> {
                    // do nothing
                }
            }
        } else {
            listener?.onError(R.string.profile_error_fill_correctly)
        }
    }

    /**
     * A null documentId marks a new upload; a set id identifies the document being replaced.
     */
    @Parcelize
    class DocumentPayload(
        val path: String,
        val documentType: String,
        val documentId: Int? = null
    ) : Parcelable

    fun notifyListener() {
        listener?.onSuccess(getSecondaryValue())
    }
}
