/*
 * Tracks one file-upload ticket field through the upload result it is handed. setFileResponse
 * stores that result, and fileTitle is non-empty only when the status is SUCCESS. validate checks
 * that title, and getValue pulls the token out of a TicketInfoModel payload. The field type picks
 * the accepted MIME types and the size-limit message.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.event.model.EventTicketInfoField
import app.resources.Response2
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.model.Status

class EventTicketInfoFieldFileModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {
    var openFileOptionsFunc: (EventTicketInfoFieldFileModel) -> Unit = {}
    private val fileResponse = MutableLiveData<Response2<Any?>>()
    val fileResponseLive: LiveData<Response2<Any?>> = fileResponse

    /**
     * This gives null while loading, after a failure, or when the payload is not a
     * TicketInfoModel.
     */
    override fun getValue(): String? {
        val responseData = fileResponseLive.value?.data
        return (responseData as? TicketInfoModel)?.entity?.token
    }

    override fun validate(): Boolean {
        // Errors are set with postValue, so observers see them later rather than when this
        // returns.
        return if (fileTitle.value.isNullOrBlank()) {
            if (entity.isRequired) {
                errorState.postValue(R.string.event_ticket_purchase_info_field_item_mandatory_field)
                false
            } else {
                errorState.postValue(null)
                true
            }
        } else {
            errorState.postValue(null)
            true
        }
    }

    fun setFileResponse(eventTicketInfoFieldFileModelResponse: Response2<Any?>) {
        fileResponse.run {
            value = eventTicketInfoFieldFileModelResponse
        }
    }

    /**
     * A loading status maps to an empty fileTitle, so a required field would then fail validate.
     */
    fun resetFileResponse() {
        fileResponse.value = Response2.loading()
    }

    fun copy() = EventTicketInfoFieldFileModel(entity)

    val fileTitle = fileResponseLive.map {
        if (it.status == Status.SUCCESS) "Arquivo" else ""
    }

    /**
     * IMAGE gets PNG and JPEG, UPLOAD gets only PDF, and any other type accepts all three.
     */
    fun getAllowedMimeTypes() = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.IMAGE -> arrayOf("image/png", "image/jpeg")
        EventTicketInfoFieldEnumChoiceModel.UPLOAD -> arrayOf("application/pdf")
        else -> arrayOf("image/png", "image/jpeg", "application/pdf")
    }

    fun getMaxFileSizeMessage() = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.IMAGE -> R.string.event_ticket_purchase_info_field_item_max_file_size_images
        EventTicketInfoFieldEnumChoiceModel.UPLOAD -> R.string.event_ticket_purchase_info_field_item_max_file_size_file
        else -> R.string.event_ticket_purchase_info_field_item_max_file_size_all
    }
}
