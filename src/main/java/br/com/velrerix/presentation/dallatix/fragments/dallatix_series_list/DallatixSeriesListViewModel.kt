package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.filter.FilterItem
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.resources.Response2
import app.ui.binding.RetryClickListener
import app.usecase2.ListDallatixSeriesUseCase
import groups.PreachSeriesFavorites
import app.dallatix.model.DallatixSeries
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Drives a series list screen: series queries go through listDallatixSeriesUseCase into
 * dallatixListResult, and small groups load through listSmallGroupsUseCase into smallGroupsResult;
 * the mapped LiveData below turn both into UI lists and loading flags.
 */
class DallatixSeriesListViewModel(
    val params: DallatixSeriesListParams,
    internal val listDallatixSeriesUseCase: ListDallatixSeriesUseCase,
    internal val listSmallGroupsUseCase: PreachSeriesFavorites,
    application: android.app.Application,
) : AndroidViewModel(application), RetryClickListener {

    /**
     * Holds the running series query; getDallatixSeriesList cancels it before starting another, so
     * only the newest query keeps collecting.
     */
    private var fetchJob: Job? = null
    /**
     * Last small group id passed to getDallatixSeriesList, reused by loadNextPage and onRetryClick
     * so paging and retry keep the same group.
     */
    private var smallGroupId: Int? = null

    internal val dallatixListResult: MutableLiveData<Response2<PagedList<DallatixSeries>>> =
        MutableLiveData()
    val dallatixListResultLiveData: LiveData<Response2<PagedList<DallatixSeries>>> = dallatixListResult

    internal val smallGroupsResult: MutableLiveData<Response2<PagedList<SmallGroup>>> =
        MutableLiveData()
    val smallGroupsResultLiveData: LiveData<Response2<PagedList<SmallGroup>>> = smallGroupsResult

    /**
     * Written only for the SEARCH type; loadNextPage and onRetryClick read it to repeat the
     * current query.
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")
    private val searchSmallGroups: MutableLiveData<List<FilterItem>?> = MutableLiveData()

    /**
     * Lazy so createPagination runs on first access; loadNextPage reads limit and offset from
     * here.
     */
    internal val paging by lazy { MutableLiveData(createPagination()) }
    val pagingStateLiveData: LiveData<PagingMeta> = paging

    /**
     * The transform runs only while the LiveData is observed, so it can write loadingState even
     * though that field is declared further down. It sets loadingState to true on LOADING and
     * SUCCESS and false on EMPTY_RESPONSE. Any other status, such as ERROR, leaves the flag
     * unchanged and emits null.
     */
    val dallatixSeriesList: LiveData<PagedList<DallatixSeries>?> =
        dallatixListResultLiveData.map { response ->
            when (response.status) {
                Status.LOADING -> {
                    loadingState.value = true
                    null
                }
                Status.SUCCESS -> {
                    loadingState.value = true
                    response.data as PagedList<DallatixSeries>
                }
                Status.EMPTY_RESPONSE -> {
                    loadingState.value = false
                    null
                }
                else -> null
            }
        }

    val loadingState = MutableLiveData(true)

    /**
     * On SUCCESS it also makes the first group the selected one. An empty result clears the
     * loading flag. LOADING and ERROR emit null without touching loadingState.
     */
    val smallGroupsList: LiveData<PagedList<SmallGroup>?> =
        smallGroupsResultLiveData.map { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    (response.data as PagedList<SmallGroup>).also {
                        selectedSmallGroupResult.value = it.items.firstOrNull()
                    }
                }
                Status.EMPTY_RESPONSE -> {
                    loadingState.value = false
                    null
                }
                else -> null
            }
        }

    /**
     * Built once at construction; fetchSmallGroupsData replaces it with a title naming the first
     * loaded group.
     */
    val title = ObservableField(buildTitle())
    val searchField = ObservableField("")
    val selectedSmallGroups = MutableLiveData<List<SmallGroup>>()
    /**
     * Only ever set to true, by selectSmallGroup.
     */
    val hasSmallGroupSelected = ObservableField(false)
    internal val selectedSmallGroupResult = MutableLiveData<SmallGroup?>()
    val selectedSmallGroupLiveData: LiveData<SmallGroup?> = selectedSmallGroupResult

    /**
     * Starts loading before the searchField callback is attached, so the initial empty search text
     * never triggers a selection lookup.
     */
    init {
        loadInitialData()
        observeSearchField()
    }

    private fun buildTitle(): String {
        return when (params.type) {
            DallatixSeriesListType.CATEGORY -> {
                // For CATEGORY the resource is formatted with the category title, which may be
                // null when params carry no category.
                getString2(params.type.titleResourceId, params.category?.title)
            }
            else -> getString2(params.type.titleResourceId)
        }
    }

    internal fun createPagination(): PagingMeta = PagingMeta(10L, null, 0L, 0L)

    /**
     * Requests the page after the current one with the stored search, group and filters, and
     * without a loading indicator. For example, a meta with limit 10 and offset 20 requests offset
     * 30.
     */
    fun loadNextPage() {
        paging.value?.let {
            getDallatixSeriesList(
                limit = it.limit.toInt(),
                offset = (it.offset + it.limit).toInt(),
                showLoading = false,
                search = searchText.value,
                smallGroup = smallGroupId,
                filters = searchSmallGroups.value
            )
        }
    }

    private fun observeSearchField() {
        // Picks the group from selectedSmallGroups whose name equals the field text exactly, or
        // null when none matches. It does nothing until updateSmallGroups has set a list.
        searchField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(baseObj: Observable?, pId: Int) {
                selectedSmallGroups.value?.let { smallGroups ->
                    selectedSmallGroupResult.value =
                        smallGroups.firstOrNull { smallGroup -> smallGroup.name == (baseObj as ObservableField<*>).get() }
                }
            }
        })
    }

    fun updateSmallGroups(smallGroups: List<SmallGroup>) {
        selectedSmallGroups.value = smallGroups
    }

    /**
     * Setting searchField fires the callback above, which resolves the group by name.
     * ObservableField only notifies when the value changes, so selecting the same name again
     * triggers no lookup.
     */
    fun selectSmallGroup(smallGroup: SmallGroup) {
        searchField.set(smallGroup.name)
        hasSmallGroupSelected.set(true)
    }

    /**
     * Reloads small groups only in selection mode after they failed. Otherwise it reloads the
     * first page with the last search text and group, passing no filters.
     */
    override fun onRetryClick() {
        if (params.type == DallatixSeriesListType.SMALL_GROUP_SELECTION && smallGroupsResultLiveData.value?.status == Status.ERROR) {
            fetchSmallGroupsData()
        } else {
            loadDallatixSeries(searchText.value, smallGroupId)
        }
    }

    private fun loadInitialData() {
        if (params.isNotSmallGroupSelection) {
            loadDallatixSeries()
        }
        if (params.isSmallGroupSelection) {
            fetchSmallGroupsData()
        }
    }

    /**
     * Always restarts from a fresh first-page meta and shows the loading state.
     */
    fun loadDallatixSeries(
        search: String? = null,
        smallGroup: Int? = null,
        filters: List<FilterItem>? = null
    ) {
        val pagingMeta = createPagination()
        getDallatixSeriesList(
            pagingMeta.limit.toInt(),
            pagingMeta.offset.toInt(),
            true,
            search,
            smallGroup,
            filters
        )
    }

    /**
     * An empty group list also marks the series result empty, so the series list stops loading
     * even though no series query ran.
     */
    private fun fetchSmallGroupsData() {
        viewModelScope.launch {
            listSmallGroupsUseCase.listSmallGroups(
                0,
                0,
                SmallGroupContentOf.VELRERIX_DALLATIX_SERIES
            )
                .onStart { smallGroupsResult.value = Response2.loading() }
                .catch { smallGroupsResult.value = Response2.error(it) }
                .collect {
                    if (it.items.isNotEmpty()) {
                        title.set(
                            getString2(
                                params.type.titleResourceId,
                                it.items.firstOrNull()?.name
                            )
                        )
                        smallGroupsResult.value = Response2.success(it)
                    } else {
                        smallGroupsResult.value = Response2.empty()
                        dallatixListResult.value = Response2.empty()
                    }
                }
        }
    }

    /**
     * Shared by first-page loads and paging. Lifecycle events are routed to handler objects that
     * receive this ViewModel.
     */
    private fun getDallatixSeriesList(
        limit: Int,
        offset: Int,
        showLoading: Boolean,
        search: String?,
        smallGroup: Int?,
        filters: List<FilterItem>?
    ) {
        // Stored before the SEARCH early return, so a cleared search still remembers the group.
        smallGroupId = smallGroup

        if (params.type == DallatixSeriesListType.SEARCH) {
            // A search with neither text nor filters clears the results instead of querying
            if (search.isNullOrEmpty() && filters.isNullOrEmpty()) {
                searchText.value = ""
                searchSmallGroups.value = null
                dallatixListResult.value = Response2.empty()
                return
            }
            searchSmallGroups.value = filters
            searchText.value = search ?: ""
        }

        // Prevents an earlier, slower query from emitting after a newer one has started.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch {
            // When isCategory is set but the category is missing, the id falls back to 0. Null
            // filters become an empty list.
            listDallatixSeriesUseCase.observeWithFilters(
                limit = limit,
                offset = offset,
                recentPlayed = params.isRecentPlayed,
                recentAdded = params.isRecentAdded,
                mostPopular = params.isMostPopular,
                smallGroups = smallGroup?.let { listOf(it) },
                categories = if (params.isCategory) listOf(params.category?.id ?: 0) else null,
                filters = filters ?: emptyList(),
                search = search,
                favorites = false
            )
                .onStart(GetDallatixSeriesListStartHandler(showLoading, this@DallatixSeriesListViewModel))
                .catch(GetDallatixSeriesListErrorHandler(this@DallatixSeriesListViewModel))
                .collect(SeriesEmitter(this@DallatixSeriesListViewModel))
        }
    }
}
