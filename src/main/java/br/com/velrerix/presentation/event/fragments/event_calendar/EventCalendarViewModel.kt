/*
 * Loads a month's events for a calendar screen through ListEventUseCase and exposes progress,
 * results and navigation requests as LiveData. fetchData starts a fresh first-page request, and
 * loadMore asks for the next page using the paging meta saved from the last success. Both paths
 * end in handleResult, which stores the new paging and posts Processed or Error. The month filter
 * is read from observableMonth when each request runs.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.model.Event
import app.paging.PagedList
import app.paging.PagingMeta
import app.resources.ProcessState
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationItem
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventCalendarViewModel(private val listEventUseCase: ListEventUseCase) : ViewModel(), RetryClickListener {

    /**
     * Starts as Idle; postValue is used because results are posted from background coroutines.
     */
    private val mutableState = MutableLiveData<ProcessState>(ProcessState.Idle())
    var paging: PagingMeta? = null
        private set
    val state: LiveData<ProcessState> = mutableState

    private var job: Job? = null
    private var pendingLoad: Job? = null

    val observableMonth = ObservableField(currentMonth())
    var selectedMonth: Int = 0

    private val mutableNavigation = MutableLiveData<EventCalendarNavigationItem>()
    val navigation: LiveData<EventCalendarNavigationItem>
        get() = mutableNavigation

    init {
        // Copies the month the field was created with, falling back to 0 if it holds null.
        selectedMonth = observableMonth.get() ?:0
    }


    /**
     * Every request sends both filters: one for the given month and one for agenda-enabled events.
     */
    private fun buildFilters(month: Int): List<EventFilter> = mutableListOf(
        EventFilter(month, null, EventFilterType.FROM_MONTH),
        EventFilter(0, null, EventFilterType.AGENDA_ENABLED)
    )


    fun fetchData() {
        mutableState.postValue(ProcessState.Processing())
        // Cancels any running request so that only the newest load posts its result.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // A null paging asks the use case for the first page.
            getEventList(null)
        }
    }

    /**
     * Date.month is zero-based, so January gives 0.
     */
    private fun currentMonth(): Int = Date().month

    fun onEventItemClick(event: Event) {
        navigate(EventCalendarNavigationOptions.EVENT_DETAIL, event)
    }


    override fun onRetryClick() {
        fetchData()
    }


    private suspend fun getEventList(paging: PagingMeta?) {
        val month = observableMonth.get() ?: 0
        val filters = buildFilters(month)
        val result = listEventUseCase.listEvents(paging, filters)
        handleResult(result)
    }


    private fun handleResult(result: Result<Any>) {

        when(result){
            is Result.Success -> {
                // The cast assumes success data is a PagedList; any other type throws
                // ClassCastException.
                val dataList = result.data as PagedList<*>
                // Copies limit, next, offset and total into a new PagingMeta, which loadMore
                // passes back to fetch the following page.
                paging = dataList.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }
                mutableState.postValue(ProcessState.Processed(dataList))
            }
            is Result.Error -> {
                mutableState.postValue(ProcessState.Error(""))
            }
        }
    }

    fun loadMore() {
        if (job?.isActive == true) {
            // Wait for the running request before loading the next page
            if (pendingLoad?.isActive == true) return
            // Only one waiter exists at a time; further calls made while it waits return early.
            pendingLoad = viewModelScope.launch {
                job?.join()
                // Runs in viewModelScope's context, not on Dispatchers.IO as the other branch
                // does.
                job = async { getEventList(paging) }
            }
        } else {
            job?.cancel()
            job = viewModelScope.launch { withContext(Dispatchers.IO) { getEventList(paging) } }
        }
    }

    private fun navigate(options: EventCalendarNavigationOptions, argument: Any?) {
        // postValue lets navigation be requested from any thread.
        mutableNavigation.postValue(EventCalendarNavigationItem(options, argument))
    }

}
