/*
 * Holds a kids reservation list and the state of its load and delete calls for a Compose screen.
 * Loading collects a use-case flow: loadState becomes Processing when it starts and Error on
 * failure. For each result it becomes Processed and the list is replaced with the emitted items.
 * Deleting collects a cancel flow and, for each result, removes the matching ids from the current
 * list in place before marking deleteState Processed. Both run in viewModelScope, so they stop
 * when the view model is cleared.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import profile.reservation.ReservationUI
import app.resources.ProcessState

class KidsReservationViewModel(
    private val getKidsReservationListUseCase: GetKidsReservationListUseCase,
    private val cancelKidsReservationUseCase: CancelKidsReservationUseCase,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Stays Idle until the first load starts.
     */
    private val mutableLoadState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val loadState: StateFlow<ProcessState>
        get() = mutableLoadState

    private val mutableReservations: MutableState<ReservationUI> = mutableStateOf(ReservationUI())
    val reservations: State<ReservationUI> = mutableReservations

    private val mutableDeleteState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val deleteState: StateFlow<ProcessState> = mutableDeleteState

    fun deleteReservation(reservationsId: List<Int>) {
        viewModelScope.launch {
            // A failure with a null message is reported as an Error with an empty string.
            cancelKidsReservationUseCase
                .syncKids(reservationsId)
                .onStart { mutableDeleteState.emit(ProcessState.Processing()) }
                .catch { mutableDeleteState.emit(ProcessState.Error(it.message ?: "")) }
                .collect { result ->
                    mutableReservations.value.reservations.removeIf { it.id in reservationsId }
                    // The removal changes the held list in place, with no new ReservationUI
                    // assigned, and happens before this emission.
                    mutableDeleteState.emit(ProcessState.Processed(result))
                }
        }
    }

    fun loadFirstPage() {
        loadKidsReservationList()
    }

    /**
     * The defaults ask for 15 items from offset 0, which is what loadFirstPage uses.
     */
    fun loadKidsReservationList(limit: Int = 15, offset: Int = 0) {
        viewModelScope.launch {
            getKidsReservationListUseCase
                .getKidsReport(limit, offset, "")
                .onStart { mutableLoadState.emit(ProcessState.Processing()) }
                .catch { mutableLoadState.emit(ProcessState.Error(it.message.toString())) }
                .collect {
                    mutableLoadState.emit(ProcessState.Processed(it))
                    // Each result rebuilds the whole list, so earlier pages and in-place removals
                    // are replaced.
                    mutableReservations.value =
                        reservations.value.copy(
                            reservations = it.items.toMutableStateList(),
                        )
                }
        }
    }
}
