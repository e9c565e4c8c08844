/*
 * Base view model that loads a paged event list through the use case and publishes loading,
 * success, empty or error as state, plus the latest paging meta. fetchData starts a load from the
 * first page with new filters, while loadMore requests a page using the stored meta. Each of them
 * cancels the running load job first, so a newer request replaces an older one. Every request
 * combines the subclass's initialFilters with the user's filters, and subclasses also supply the
 * meta that seeds the meta LiveData.
 */
package br.com.velrerix.presentation.event.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.PagedList
import app.paging.PagingMeta
import app.resources.Response2
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class EventListViewModel(
        private val eventListType: EventListType?,
        private val listEventUseCase: ListEventUseCase,
) : ViewModel(), RetryClickListener {

    private var loadJob: Job? = null

    private val defaultEventType: EventListType
        get() = EventListType.ALL_EVENTS

    val _eventListTypeLiveData: MutableLiveData<EventListType> by lazy {
        // A null type from the constructor falls back to ALL_EVENTS.
        MutableLiveData(eventListType ?: defaultEventType)
    }

    val eventTypeLiveData: LiveData<EventListType> = _eventListTypeLiveData

    private val mutableState = MutableLiveData<Response2<PagedList<*>>>()

    val state: LiveData<Response2<PagedList<*>>> = mutableState

    /**
     * Lazy, so the abstract meta is read on first use after the subclass is built, not while the
     * base class is being constructed.
     */
    val _meta: MutableLiveData<PagingMeta> by lazy { MutableLiveData(meta) }
    val metaState: LiveData<PagingMeta> get() = _meta

    var filters = mutableListOf<EventFilter>()
        private set

    abstract val initialFilters: List<EventFilter>

    abstract val meta: PagingMeta

    fun fetchData(eventFilterList: List<EventFilter>) {
        mutableState.postValue(Response2.loading())
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Copies the given list, so later changes to the caller's list do not reach this view
            // model.
            filters = eventFilterList.toMutableList()
            getEventList(null)
        }
    }

    private suspend fun getEventList(paging: PagingMeta?) {
        // Initial filters come first and user filters follow, e.g. initial [A] with filters [B, C]
        // sends [A, B, C].
        val mutableFilterList = initialFilters.toMutableList()
        mutableFilterList.addAll(filters)

        // A null paging means the first page, which is what fetchData passes.
        when (val result = listEventUseCase.listEvents(paging = paging, eventFilterList = mutableFilterList)) {
            is Result.Success -> {
                val pagedList = result.data
                // The meta is rebuilt field by field from the returned page, and loadMore later
                // passes it back as paging.
                _meta.postValue(pagedList.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) })

                // An empty first page still updates the meta above, but the state becomes empty
                // instead of success; an empty later page is posted as a page, so the rows stay.
                if (pagedList.items.isEmpty() && paging == null) {
                    mutableState.postValue(Response2.empty())
                    return
                }

                mutableState.postValue(Response2.success(pagedList))
            }
            is Result.Error ->
                mutableState.postValue(Response2.error(Throwable(result.errorMessage)))
        }
    }

    fun loadMore() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If meta holds no value, nothing is requested and the state stays as it was.
                metaState.value?.let { paging ->
                    getEventList(paging = paging)
                }
            }
        }
    }

    fun removeFilter(item: EventFilter) {
        // Removes the first equal filter only, then reloads from the first page.
        filters.remove(item)
        fetchData(filters)
    }

    /**
     * Retrying always reloads from the first page with the current filters, even when the failure
     * came from loadMore.
     */
    override fun onRetryClick() {
        fetchData(filters)
    }
}
