/*
 * Holds the feeling choices for the dialog and submits the single selected one. At construction
 * every FeelingTypePresentation value is wrapped as unselected and sorted by its displayed text.
 * The adapter's taps change these shared objects. sendSelectedFeeling checks that exactly one is
 * selected, maps its type to a String inside an ItemState and collects the use case's flow.
 * feedback reports Processing, Error or, through SelectedFeelingCollector, Processed.
 */
package br.com.velrerix.presentation.feeling.pages.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapper.Mapper
import app.resources.ProcessState
import app.state.ItemState
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import feeling.usecase.SubmitFeelingUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FeelingDialogViewModel(
    application: Application,
    private val sendFeelingUseCase: SubmitFeelingUseCase,
    private val feelingTypePresentationToFeelingTypeMapper: Mapper<FeelingTypePresentation, String>
) : AndroidViewModel(application) {

    private val mutableFeelings: MutableList<FeelingTypeSelectable> = mutableListOf()
    /**
     * This is a read-only view of the same list, so callers share the very objects whose selection
     * this view model reads.
     */
    val feelings: List<FeelingTypeSelectable> = mutableFeelings

    private val mutableFeedback: MutableLiveData<ProcessState> = MutableLiveData()
    val feedback: LiveData<ProcessState> = mutableFeedback

    init {
        mutableFeelings.addAll(FeelingTypePresentation.values().map { FeelingTypeSelectable(it) })

        if (mutableFeelings.size > 1) {
            mutableFeelings.sortWith(FeelingTypeComparator(application))
        }
    }

    @Throws(NoFeelingSelected::class, TwoOrMoreFeelingsSelected::class)
    fun requireSelectedFeeling(): FeelingTypeSelectable {
        // The zero case is checked first, so an empty list also throws NoFeelingSelected.
        if (mutableFeelings.none { it.selected.value == true }) throw NoFeelingSelected()

        val quantity = mutableFeelings.count { it.selected.value == true }
        if (quantity >= 2) throw TwoOrMoreFeelingsSelected()

        return mutableFeelings.first {
            it.selected.value == true
        }
    }

    fun sendSelectedFeeling() {
        val selected: FeelingTypeSelectable? = try {
            requireSelectedFeeling()
        } catch (e: NoFeelingSelected) {
            // Both failures post an Error with an empty message that carries the exception, and
            // nothing is submitted.
            mutableFeedback.value = ProcessState.Error("", e)
            null
        } catch (e: TwoOrMoreFeelingsSelected) {
            mutableFeedback.value = ProcessState.Error("", e)
            null
        }

        selected?.let { selectedFeelingTypeSelectable ->
            val feeling = ItemState(
                null,
                feelingTypePresentationToFeelingTypeMapper.map(selectedFeelingTypeSelectable.type),
                null,
                null,
                null,
                null
            )

            viewModelScope.launch {
                // onStart posts Processing before the first value. catch posts an Error with the
                // failure's message, or an empty one if it has none. Each emitted ItemState goes
                // to the collector.
                sendFeelingUseCase.submit(feeling)
                    .onStart { mutableFeedback.value = ProcessState.Processing() }
                    .catch { mutableFeedback.value = ProcessState.Error(it.message ?: "") }
                    .collect(
                        SelectedFeelingCollector(
                            mutableFeedback,
                            selectedFeelingTypeSelectable
                        )
                    )
            }
        }
    }

    class NoFeelingSelected : Throwable()
    class TwoOrMoreFeelingsSelected : Throwable()
}
