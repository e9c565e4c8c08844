/*
 * Loads events with both the HIGHLIGHTED and NEXT filters and exposes them through LiveData.
 * fetchData posts a loading state, runs the use case on the IO dispatcher, then posts the list and
 * a matching state: success, empty or error. A click on an event or on the header becomes a
 * Navigation value for the fragment to act on, and a retry reruns fetchData.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.model.Event
import app.resources.Response2
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The highlighted events of the event home: the events still to come that the church highlights.
 */
class EventHighlightedViewModel(private val listEventUseCase: ListEventUseCase) : ViewModel(), RetryClickListener {

    class Navigation(val options: EventHighlightedFragmentNavigationOptions, val data: Any?)

    private val mutableItems = MutableLiveData<List<Event>>(emptyList())
    val items: LiveData<List<Event>> = mutableItems

    /**
     * Has no value until the first fetchData, so an observer sees nothing before the first load
     * starts.
     */
    private val mutableState = MutableLiveData<Response2<List<Event>>>()
    val state: LiveData<Response2<List<Event>>> = mutableState

    private val mutableNavigation = MutableLiveData(Navigation(EventHighlightedFragmentNavigationOptions.IDLE, null))
    val navigation: LiveData<Navigation> = mutableNavigation

    /**
     * Kept so that each new fetchData cancels the previous load before launching another.
     */
    private var job: Job? = null

    fun fetchData() {
        mutableState.postValue(Response2.loading())
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val filters = listOf(EventFilter(null, null, EventFilterType.HIGHLIGHTED), EventFilter(null, null, EventFilterType.NEXT))
            when (val result = listEventUseCase.listEvents(null, filters)) {
                is Result.Success -> {
                    val events = result.data.items
                    mutableItems.postValue(events)
                    // The items list is posted either way, but the state depends on its size. For
                    // example, zero events post Response2.empty and three events post success
                    // carrying those three. On error, items keeps its last list.
                    mutableState.postValue(if (events.isEmpty()) Response2.empty() else Response2.success(events))
                }
                is Result.Error -> mutableState.postValue(Response2.error(Throwable(result.errorMessage)))
            }
        }
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread, and it leaves
     * state untouched.
     */
    fun setItems(items: List<Event>) {
        mutableItems.value = items
    }

    fun onEventClick(event: Event) {
        mutableNavigation.value = Navigation(EventHighlightedFragmentNavigationOptions.EVENT_DETAIL, event)
    }

    /** The section's header opens the whole event list. */
    fun onContainerClick() {
        mutableNavigation.value = Navigation(EventHighlightedFragmentNavigationOptions.EVENT_LIST, null)
    }

    override fun onRetryClick() = fetchData()
}
