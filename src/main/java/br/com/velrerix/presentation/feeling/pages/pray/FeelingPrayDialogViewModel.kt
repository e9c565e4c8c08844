/*
 * Sends a feeling together with a prayer request built from the dialog's form, and reports
 * progress through state. The send call reads the form's text and anonymous flag and wraps them in
 * an ItemState. It then collects the use case's flow, so state moves to Processing and then to
 * Processed or Error.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feeling.FeelingTypeMapper
import app.resources.ProcessState
import app.state.ItemState
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import feeling.usecase.SubmitFeelingUseCase
import prayer.ActionModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FeelingPrayDialogViewModel(
    private val feelingId: Int,
    feelingType: FeelingTypePresentation?,
    private val feelingTypePresentationToFeelingTypeMapper: FeelingTypeMapper,
    private val sendFeelingUseCase: SubmitFeelingUseCase
) : ViewModel() {
    /**
     * Null when feelingType is null, and sendFeelingWithPrayerRequest dereferences it with !!, so
     * only call that method when a type was given.
     */
    val form: PrayFormState? = feelingType?.let { PrayFormState(it) }

    private val mutableState = MutableLiveData<ProcessState>()
    val state: LiveData<ProcessState> = mutableState

    fun sendFeelingWithPrayerRequest() {
        viewModelScope.launch {
            sendFeelingUseCase.submit(
                ItemState(
                    feelingId,
                    feelingTypePresentationToFeelingTypeMapper.toKey(form!!.type),
                    null,
                    null,
                    null,
                    ActionModel(
                        form.text.value,
                        "other",
                        form.anonymous.value
                    )
                )
            )
                .onStart {
                    mutableState.value = ProcessState.Processing()
                }
                .catch { error ->
                    mutableState.value = ProcessState.Error(error.message ?: "")
                }
                .collect {
                    // Pairs the form's type with each emitted result, so observers learn which
                    // type was sent.
                    mutableState.value = ProcessState.Processed(form.type to it)
                }
        }
    }
}
