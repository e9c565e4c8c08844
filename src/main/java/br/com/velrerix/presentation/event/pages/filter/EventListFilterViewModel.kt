/*
 * Backs an event filter screen with three groups of selectable models: event categories loaded
 * through a use case and published in a LiveData state, plus fixed date and toggle filters. On
 * construction it starts loading categories, and each category is marked selected if its id
 * appears in the filters last passed to applyEventFilters. getSelectedFilters reads the current
 * selections back into EventFilter values, and clearSelection resets them. Retry clicks reload the
 * categories.
 */
package br.com.velrerix.presentation.event.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.EventCategoryFilterModel
import br.com.velrerix.presentation.event.model.EventFilterModel
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.RetryClickListener
import app.resources.Response2
import app.usecase.event.GetCategoryList

class EventListFilterViewModel(private val listEventCategoryUseCase: GetCategoryList) :
    ViewModel(), RetryClickListener {

    /**
     * Filters last passed to applyEventFilters; fetchData reads them only while building category
     * models, so filters applied after a load preselect categories only on the next fetch.
     */
    private var eventFilters: List<EventFilter> = listOf()
    private val _state = MutableLiveData<Response2<*>>()
    val state: LiveData<Response2<*>>
        get() = _state

    /**
     * The order of this list matters to applyEventFilters, where an earlier entry wins over a
     * later one.
     */
    val dateFilters = listOf(
        EventFilterModel(EventFilterType.TODAY),
        EventFilterModel(EventFilterType.NEXT_MONTH),
        EventFilterModel(EventFilterType.THIS_WEEK),
        EventFilterModel(EventFilterType.DATE),
        EventFilterModel(EventFilterType.THIS_MONTH)
    )

    val toggleFilters = listOf(
        EventFilterModel(EventFilterType.WITH_SUBSCRIPTION),
        EventFilterModel(EventFilterType.FREE_TO_PARTICIPATE)
    )

    init {
        fetchData()
    }

    fun clearSelection() {
        // Category models exist only inside a successful state, so in loading, empty or error
        // states only the date and toggle filters are reset.
        if (state.value?.status == Status.SUCCESS) {
            val eventCategories = (state.value?.data as List<*>)
                .filterIsInstance(EventCategoryFilterModel::class.java)

            eventCategories.forEach { it.deselect() }
        }

        dateFilters.forEach { it.deselect() }
        toggleFilters.forEach { it.deselect() }
    }

    /**
     * Sets the state to loading, then on the main dispatcher sets empty, success with one model
     * per category, or error, depending on the use case result.
     */
    fun fetchData() {
        _state.postValue(Response2.loading<Any?>())
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = listEventCategoryUseCase.execute()) {
                is Result.Success -> {
                    val categories  = result.data.items

                    _state.value = when {
                        // An empty category list gives an empty state rather than a success
                        // holding an empty list, so the other methods skip categories.
                        categories.isEmpty() -> Response2.empty()
                        else -> {
                            val eventCategoryFilterModels = arrayListOf<EventCategoryFilterModel>().apply {
                                categories.forEach { category ->
                                    val isSelectedCategory = eventFilters.any { it.id == category.id }

                                    add(EventCategoryFilterModel(category, isSelectedCategory))
                                }
                            }

                            Response2.success(eventCategoryFilterModels)
                        }
                    }

                    return@launch
                }

                is Result.Error -> {
                    _state.value = Response2.error<Any?>(Throwable(""))
                }
            }
        }
    }

    override fun onRetryClick() {
        fetchData()
    }

    /**
     * Builds filters in a fixed order, categories then dates then toggles; categories carry id and
     * name, dates carry only their date as value, and toggles carry only their type.
     */
    fun getSelectedFilters(): List<EventFilter> {
        val selectedFilters = arrayListOf<EventFilter>()

        if (state.value?.status == Status.SUCCESS) {
            val eventCategoryFilters =
                (state.value?.data as List<*>).filterIsInstance(EventCategoryFilterModel::class.java)

            selectedFilters.addAll(eventCategoryFilters.filter { it.selectedState.value == true }
                .map { eventCategoryFilter ->
                    EventFilter(
                        id = eventCategoryFilter.getId(),
                        value = eventCategoryFilter.getName(),
                        filterType = eventCategoryFilter.filterType
                    )
                })
        }

        selectedFilters.addAll(dateFilters.filter { it.selectedState.value == true }
            .map { dateFilter ->
                EventFilter(
                    id = null,
                    value = dateFilter.date,
                    filterType = dateFilter.filterType
                )
            })

        selectedFilters.addAll(toggleFilters.filter { it.selectedState.value == true }
            .map { toggleFilter ->
                EventFilter(
                    id = null,
                    value = null,
                    filterType = toggleFilter.filterType
                )
            })

        return selectedFilters.toList()
    }

    /**
     * Selects matching date and toggle models now; category selection from these filters happens
     * only when fetchData builds its models. Models that do not match are left in their current
     * selection state.
     */
    fun applyEventFilters(eventFilterList: List<EventFilter>) {
        eventFilters = eventFilterList

        // Only the first date filter that has a match is applied
        for (dateFilterModel in dateFilters) {
            // For example, with TODAY and THIS_WEEK both in the list, TODAY comes first in
            // dateFilters, so only TODAY is selected and takes that filter's value as its date.
            val eventFilter = eventFilterList.find { dateFilterModel.filterType == it.filterType } ?: continue
            dateFilterModel.date = eventFilter.value
            dateFilterModel.select()
            break
        }

        // Each toggle whose type appears anywhere in the list is selected, independently of the
        // others.
        toggleFilters.forEach { toggleFilterModel ->
            eventFilterList.find { toggleFilterModel.filterType == it.filterType }
                ?.let {
                    toggleFilterModel.select()
                }
        }
    }
}
