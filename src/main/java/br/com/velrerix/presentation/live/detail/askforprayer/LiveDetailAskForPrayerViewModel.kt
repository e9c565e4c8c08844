/*
 * Holds the prayer-request form state and submits it. sendAskForPrayer moves sendState from Idle
 * to Processing, then to Processed or Error once the use case returns, or back to Idle if
 * validation fails. closeRequested carries one-shot close signals that the fragment forwards to
 * its host activity.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import kotlinx.coroutines.launch
import util.single.SingleUseValue

class LiveDetailAskForPrayerViewModel(
    isPrayerRequestInLive: Boolean,
    private val requestPrayerUseCase: RequestPrayerUseCase
) : ViewModel() {
    /**
     * One instance for the view model's life, so input and errors survive configuration changes.
     */
    val askForPrayerModel = LiveDetailAskForPrayerModel()

    private val _closeRequested: MutableLiveData<SingleUseValue<Boolean>> = MutableLiveData()
    val closeRequested: LiveData<SingleUseValue<Boolean>> get() = _closeRequested

    val sendState: MutableLiveData<ProcessState> = MutableLiveData(ProcessState.Idle())

    private val _isPrayerRequestInLive: MutableLiveData<Boolean> = MutableLiveData(isPrayerRequestInLive)
    @get:JvmName("getIsPrayerRequestInLive")
    val isPrayerRequestInLive: LiveData<Boolean> get() = _isPrayerRequestInLive

    fun requestClose() {
        _closeRequested.value = SingleUseValue(true)
    }

    /**
     * Clears the whole form, whereas resetDataState keeps the input and only clears errors.
     */
    fun resetFormState() {
        sendState.value = ProcessState.Idle()
        askForPrayerModel.clear()
    }

    fun resetDataState() {
        sendState.value = ProcessState.Idle()
        askForPrayerModel.clearErrors()
    }

    fun sendAskForPrayer() {
        sendState.value = ProcessState.Processing()

        if (!askForPrayerModel.isValid()) {
            sendState.value = ProcessState.Idle()
            return
        }

        // Maps the selected category text to its enum index by exact name match; text matching no
        // Category, such as a blank field, sends null.
        val category =
            LiveDetailAskForPrayerModel.Category.values()
                .firstOrNull { it.categoryName == askForPrayerModel.category.get() }
                ?.index

        // Runs in viewModelScope, so the request is cancelled if the view model is cleared; until
        // then sendState stays Processing.
        viewModelScope.launch {
            when (
                val result = requestPrayerUseCase.submitPrayerRequest(
                    askForPrayerModel.description.get() ?: "",
                    category,
                    askForPrayerModel.hasWhatsapp.value
                )
            ) {
                is Result.Success<*> -> {
                    sendState.value = ProcessState.Processed(true)
                }
                is Result.Error -> {
                    // A null error message becomes an empty string, so observers always receive a
                    // non-null message.
                    sendState.value = ProcessState.Error(result.errorMessage.orEmpty())
                }
            }
        }
    }
}
