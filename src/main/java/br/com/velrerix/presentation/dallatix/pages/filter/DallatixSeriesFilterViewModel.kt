/*
 * Backs a filter screen: it loads categories into a LiveData result, keeps fixed groups of type,
 * category and date filter models, and restores or saves the user's choices through the use cases.
 * Construction starts fetchData. Each collected category becomes a DallatixCategoryFilterModel,
 * marked selected when its id matches one in selectedItems. selectFilters reads the saved
 * FilterItem list, marks the matching fixed models and stores that list for the category step.
 * getSelectedFilters gathers selected entities from the loaded categories and every fixed group,
 * and saveSelectedFilters persists only those that are FilterItem.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.DateFilterItem
import app.filter.FilterItem
import app.resources.Response2
import app.ui.binding.RetryClickListener
import app.usecase2.GetDallatixFilterListUseCase
import app.usecase2.ListDallatixCategoriesUseCase
import app.usecase2.SaveFiltersUseCase
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DallatixSeriesFilterViewModel(
    private val listDallatixSeriesCategoryUseCase: ListDallatixCategoriesUseCase,
    private val getDallatixFilterListUseCase: GetDallatixFilterListUseCase,
    private val saveDallatixFilterListUseCase: SaveFiltersUseCase
) : ViewModel(), RetryClickListener {

    /**
     * Typed as Any so it can carry the list of category models; readers cast data back to List<*>.
     */
    private val mutableResult = MutableLiveData<Response2<Any>>()
    val result: LiveData<Response2<Any>> = mutableResult

    /**
     * Starts empty and is replaced only by selectFilters.
     */
    private var selectedItems = emptyList<FilterItem>()

    val typeFilters = listOf(
        DallatixSeriesFilterModel(FilterItem(FilterType.AUDIO, null)),
        DallatixSeriesFilterModel(FilterItem(FilterType.TEXT, null)),
        DallatixSeriesFilterModel(FilterItem(FilterType.VIDEO, null))
    )

    val categoryFilters = listOf(
        DallatixSeriesFilterModel(FilterItem(FilterType.DALLATIX, null)),
        DallatixSeriesFilterModel(FilterItem(FilterType.DALLATIX_SERIES, null))
    )

    /**
     * Besides the three fixed periods, the last entry is a DateFilterItem with a null value.
     */
    val dateFilters = listOf(
        DallatixSeriesFilterModel(FilterItem(FilterType.LAST_MONTH, null)),
        DallatixSeriesFilterModel(FilterItem(FilterType.THIS_MONTH, null)),
        DallatixSeriesFilterModel(FilterItem(FilterType.THIS_WEEK, null)),
        DallatixSeriesFilterModel(DateFilterItem(null))
    )

    init {
        fetchData()
    }

    fun clearFilters() {
        // Saving an empty list wipes the stored filters; the in-memory selections are cleared
        // after.
        saveDallatixFilterListUseCase.saveFilters(emptyList())
        resetAllFilters()
        resetResultItems()
    }

    fun selectFilters() {
        val selectedFilters = getFilterList()

        val filterList = listOf(typeFilters, categoryFilters, dateFilters)

        // Each saved filter selects the first matching entry across the filter groups
        selectedFilters.forEach { filter ->
            for (currentFilters in filterList) {
                // Matching is by type only, so the saved item's value is ignored, and a type
                // absent from all three groups selects nothing.
                val found = currentFilters.firstOrNull { it.entity.type == filter.type }
                if (found != null) {
                    found.select()
                    break
                }
            }
        }
        // Kept so that category models built in fetchData start selected when their id matches a
        // saved DallatixCategory; call this before the result arrives or those flags stay false.
        selectedItems = selectedFilters
    }

    fun fetchData() {
        // Set synchronously so observers see loading at once; onStart posts loading again when
        // collection begins.
        mutableResult.value = Response2.loading()
        viewModelScope.launch {
            listDallatixSeriesCategoryUseCase.observeFilteredItems(0, 0, null, null)
                .onStart {
                    mutableResult.postValue(Response2.loading())
                }.catch {
                    // An upstream error ends this collection, so a retry needs onRetryClick to
                    // launch fetchData again.
                    mutableResult.postValue(Response2.error(it))
                }.collect {
                    // An empty list is reported as empty rather than as success with no items.
                    if (it.items.isEmpty()) {
                        mutableResult.postValue(Response2.empty())
                    } else {
                        // A category starts selected only if some selected item holds a
                        // DallatixCategory with the same id, e.g. a saved value with id 5 selects
                        // category 5.
                        val models = it.items.map { category ->
                            DallatixCategoryFilterModel(category, getSelectedItems().find { selected -> (selected.value as? DallatixCategory)?.id == category.id } != null)
                        }

                        mutableResult.postValue(Response2.success(models))
                    }
                }
        }
    }

    /**
     * Items from fetchItems that are not FilterItem are dropped.
     */
    fun getFilterList() = getDallatixFilterListUseCase.fetchItems().filterIsInstance<FilterItem>()

    override fun onRetryClick() {
        fetchData()
    }

    fun getSelectedFilters(): List<Any?> {
        val filters = mutableListOf<Any?>()

        // Category choices count only on SUCCESS; while loading, on error or when empty, only the
        // fixed groups contribute.
        if (result.value?.status == Status.SUCCESS) {
            // The cast holds because fetchData posts success with a list of models.
            val listFilters = (result.value?.data as List<*>).filterIsInstance<DallatixCategoryFilterModel>()
            filters.addAll(listFilters.filter { it.selected.value == true }.map {
                it.entity
            })
        }

        filters.addAll(typeFilters.filter { it.selected.value == true }.map { it.entity })
        filters.addAll(categoryFilters.filter { it.selected.value == true }.map { it.entity })
        filters.addAll(dateFilters.filter { it.selected.value == true }.map { it.entity })

        return filters
    }

    fun getSelectedItems() = selectedItems

    fun saveSelectedFilters() {
        // Only FilterItem entities are saved; other selected entities are left out.
        saveDallatixFilterListUseCase.saveFilters(getSelectedFilters().filterIsInstance<FilterItem>())
    }

    /**
     * Clears the same selections as clearFilters but saves nothing, so stored filters stay.
     */
    fun resetSelection() {
        resetResultItems()
        resetAllFilters()
    }

    fun resetResultItems() {
        // Before a successful load there are no category models to deselect.
        if (result.value?.status == Status.SUCCESS) {
            (result.value?.data as List<*>).filterIsInstance<DallatixCategoryFilterModel>().forEach {
                it.deselect()
            }
        }
    }

    fun resetAllFilters() {
        listOf(typeFilters, categoryFilters, dateFilters).forEach { allFilters ->
            allFilters.forEach { filter ->
                filter.deselect()
            }
        }
    }
}
