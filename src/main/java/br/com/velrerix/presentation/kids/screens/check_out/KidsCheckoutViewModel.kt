/*
 * Drives a kids checkout screen: it loads today's checkout list, pages in more entries, records
 * which entries are selected, and submits the selected ones as a checkout. Each request runs in
 * the view model scope. Its progress goes into a separate ProcessState flow, while list data,
 * selections and result cards live in one Compose-observed CheckoutUiState. The external start,
 * error and collect handlers receive this view model, and the internal mutable fields let them
 * write that state.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import checkout.CheckoutPayload
import br.com.velrerix.domain.usecase.kids.GetKidsCheckoutListUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import uistate.CheckoutUiState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Sent as the page argument on both the initial and the follow-up list requests.
 */
private const val DEFAULT_PAGE_SIZE = 15
private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"

class KidsCheckoutViewModel(
    internal val getKidsCheckoutListUseCase: GetKidsCheckoutListUseCase,
    internal val createCheckoutUseCase: CreateCheckoutUseCase,
) : ViewModel() {
    /**
     * Starts Idle, so observers see a defined state before the init request begins.
     */
    internal val loadCheckoutListStateMutable = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val loadCheckoutListState = loadCheckoutListStateMutable.asStateFlow()

    internal val loadMoreCheckoutsStateMutable = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val loadMoreCheckoutsState = loadMoreCheckoutsStateMutable.asStateFlow()

    internal val createCheckoutStateMutable = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val createCheckoutState = createCheckoutStateMutable.asStateFlow()

    /**
     * Only the checkout result path below replaces this value, and it does so with copy so that
     * the selections and the list survive.
     */
    internal val uiStateMutable = mutableStateOf(CheckoutUiState())
    val uiState: State<CheckoutUiState> = uiStateMutable

    /**
     * The list request starts as soon as the view model is built, with no call from the UI.
     */
    init {
        loadCheckoutList()
    }

    /**
     * Sends 0 as pageSize. The follow-up load sends the current offset in that slot.
     */
    fun loadCheckoutList() {
        viewModelScope.launch {
            getKidsCheckoutListUseCase.getKidsByDateRange(
                page = DEFAULT_PAGE_SIZE,
                pageSize = 0,
                date = today(),
            )
                .onStart(LoadCheckoutListStartHandler(this@KidsCheckoutViewModel))
                .catch(LoadCheckoutListErrorHandler(this@KidsCheckoutViewModel))
                .collect(LoadCheckoutListCollector(this@KidsCheckoutViewModel))
        }
    }

    /**
     * Reads the offset when the call is made. Two quick calls can therefore send the same offset.
     */
    fun loadMoreCheckouts() {
        viewModelScope.launch {
            getKidsCheckoutListUseCase.getKidsByDateRange(
                page = DEFAULT_PAGE_SIZE,
                pageSize = uiState.value.offset,
                date = today(),
            )
                .onStart(LoadMoreCheckoutsStartHandler(this@KidsCheckoutViewModel))
                .catch(LoadMoreCheckoutsErrorHandler(this@KidsCheckoutViewModel))
                .collect(LoadMoreCheckoutsCollector(this@KidsCheckoutViewModel))
        }
    }

    /**
     * Lets the screen clear a finished or failed result so that it is not handled again.
     */
    fun resetCreateCheckoutState() {
        viewModelScope.launch {
            createCheckoutStateMutable.emit(ProcessState.Idle())
        }
    }

    /**
     * Writes straight into the current state's map, and a null id is a valid key. Repeating a call
     * for the same id overwrites the earlier flag.
     */
    fun setCheckoutSelected(id: Int?, selected: Boolean) {
        uiState.value.selections[id] = selected
    }

    /**
     * Payloads are built before launch, so the request uses the selections as they stand at call
     * time. The cards, however, are rebuilt from the selections when each result arrives.
     */
    fun createCheckout() {
        val checkouts = checkoutPayloads()

        viewModelScope.launch {
            createCheckoutUseCase
                .checkOut(checkouts)
                .onStart { createCheckoutStateMutable.emit(ProcessState.Processing()) }
                .catch { error -> createCheckoutStateMutable.emit(ProcessState.Error(error.message ?: "")) }
                .collect { result ->
                    val childs = selectedCheckouts().map { kid ->
                        KidCardUI(
                            name = kid.child?.fullname,
                            photoUrl = kid.child?.photo,
                            startTime = kid.classroom?.startDate,
                            endTime = kid.classroom?.endDate,
                            room = kid.classroom?.title,
                            group = kid.child?.resourceUri,
                            role = kid.classroom?.resourceUri,
                        )
                    }

                    // Cards are set before Processed is emitted, so an observer reacting to
                    // Processed already sees the new cards.
                    uiStateMutable.value = uiState.value.copy(cards = childs)

                    createCheckoutStateMutable.emit(ProcessState.Processed(result))
                }
        }
    }

    /**
     * Only entries flagged exactly true are kept. Unflagged entries and entries set to false are
     * dropped.
     */
    internal fun selectedCheckouts() = uiState.value.checkouts.filter {
        uiState.value.selections[it.id] == true
    }

    /**
     * Yields only the date part, for example year-month-day with dashes, so the time of day never
     * changes the request.
     */
    internal fun today() = LocalDateTime.now().format(DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT)) ?: ""

    /**
     * Missing classroom or child URIs are sent as empty strings rather than skipped.
     */
    private fun checkoutPayloads() = selectedCheckouts().map {
        CheckoutPayload(
            classroomResourceUri = it.classroom?.resourceUri ?: "",
            userResourceUri = it.child?.resourceUri ?: "",
        )
    }

    /**
     * For example, 15 loaded out of a total of 40 gives true, and 40 out of 40 gives false.
     */
    fun canLoadMore() = uiState.value.checkouts.size < uiState.value.total
}
