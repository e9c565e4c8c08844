/*
 * Turns each ItemState emitted by the submit flow into a Processed feedback that pairs the
 * selected type with that item. It assigns value directly, so collection must run on the main
 * thread, as viewModelScope provides.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.MutableLiveData
import app.resources.ProcessState
import app.state.ItemState
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFeelingCollector(
    private val mutableFeedback: MutableLiveData<ProcessState>,
    private val selectedFeelingTypeSelectable: FeelingTypeSelectable
) : FlowCollector<ItemState> {

    override suspend fun emit(value: ItemState) {
        postResult(value)
    }

    private fun postResult(feeling: ItemState) {
        mutableFeedback.value = ProcessState.Processed(
            Pair(
                selectedFeelingTypeSelectable.type,
                feeling
            )
        )
    }
}
