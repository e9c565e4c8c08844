/*
 * Configures the shared paged event list for the event home and adds a list of items and
 * click-driven navigation on top of it. The list type picks the initial filters, and the base
 * class does the loading with the paging meta given here. A click on an event or on the filter
 * title posts a Navigation, which the host activity observes.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.model.Event
import app.paging.PagingMeta
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel as BaseEventListViewModel

/**
 * The event list of the event home: the next events (or all of them), page by page, with the
 * user's filters on top.
 */
class EventListFragmentViewModel(
    eventListType: EventListType?,
    listEventUseCase: ListEventUseCase,
) : BaseEventListViewModel(eventListType, listEventUseCase) {

    class Navigation(val options: EventListFragmentNavigationOptions, val data: Any?)

    /**
     * NEXT_EVENTS starts with the single NEXT filter, while ALL_EVENTS or a null type starts with
     * no filter at all.
     */
    override val initialFilters: List<EventFilter> =
        if (eventListType == EventListType.NEXT_EVENTS) listOf(EventFilter(null, null, EventFilterType.NEXT)) else emptyList()

    override val meta: PagingMeta = PagingMeta(15, null, 0, 0)

    private val mutableItems = MutableLiveData<List<Event>>(emptyList())
    val items: LiveData<List<Event>> = mutableItems

    /**
     * Starts at IDLE, so an observer that subscribes before any click gets no navigation to act
     * on.
     */
    private val mutableNavigation = MutableLiveData(Navigation(EventListFragmentNavigationOptions.IDLE, null))
    val navigation: LiveData<Navigation> = mutableNavigation

    fun setItems(items: List<Event>) {
        mutableItems.value = items
    }

    fun onEventClick(event: Event) {
        mutableNavigation.value = Navigation(EventListFragmentNavigationOptions.EVENT_DETAIL, event)
    }

    fun onFilterClick() {
        mutableNavigation.value = Navigation(EventListFragmentNavigationOptions.EVENT_FILTER, null)
    }
}
