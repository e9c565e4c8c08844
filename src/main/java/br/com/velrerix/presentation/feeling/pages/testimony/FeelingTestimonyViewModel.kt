/*
 * Lets a screen submit a testimony for a feeling and watch the submission progress. The screen
 * fills testimonyState through its LiveData, then calls sendFeelingWithTestimony. That method
 * builds an ItemState, passes it to the submit use case and turns the returned flow into
 * ProcessState values on result, which only this class writes.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feeling.FeelingTypeMapper
import app.resources.ProcessState
import app.state.FeelingTestimonyRequest
import app.state.ItemState
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import feeling.usecase.SubmitFeelingUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FeelingTestimonyViewModel(
    private val feelingId: Int,
    feelingPresentation: FeelingTypePresentation?,
    private val feelingTypePresentationToFeelingTypeMapper: FeelingTypeMapper,
    private val sendFeelingUseCase: SubmitFeelingUseCase,
) : ViewModel() {

    /**
     * Null when no presentation was given; sending requires it to be non-null and the testimony
     * text to have been set.
     */
    val testimonyState = feelingPresentation?.let { FeelingTestimonyState(it) }

    private val mutableResult = MutableLiveData<ProcessState>()
    val result: LiveData<ProcessState> get() = mutableResult

    /**
     * Only the feeling id, the type mapped to its key and the testimony are filled; group,
     * description and prayer request are sent as null. The anonymous flag travels in the
     * hasWhatsapp field.
     */
    fun sendFeelingWithTestimony() {
        viewModelScope.launch {
            sendFeelingUseCase.submit(
                ItemState(
                    id = feelingId,
                    feelingType = feelingTypePresentationToFeelingTypeMapper.toKey(testimonyState!!.type),
                    feelingGroup = null,
                    description = null,
                    testimony = FeelingTestimonyRequest(
                        id = null,
                        description = testimonyState.testimonyText.value!!,
                        hasWhatsapp = testimonyState.anonymous.value!!
                    ),
                    prayerRequest = null
                )
            ).onStart {
                // onStart runs before the upstream flow starts, so observers see Processing before
                // any error or result.
                mutableResult.value = ProcessState.Processing()
            }.catch {
                // A failure without a message is still reported as an Error, with an empty
                // message.
                mutableResult.value = ProcessState.Error(it.message ?: "")
            }.collect {
                // Each emitted value is paired with the submitted feeling type, so observers know
                // which feeling the result belongs to.
                mutableResult.value = ProcessState.Processed(Pair(testimonyState.type, it))
            }
        }
    }
}
