package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.binding.RetryClickListener
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.model.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.paging.PagedList
import app.paging.Meta
import app.paging.nextOffset
import app.resources.Response2 as Response
import app.search.SearchPageUseCase
import app.usecase3.GetDownloadHomeUseCase
import app.usecase3.CountDownloadUseCase
import app.usecase3.ListDownloadCategoriesUseCase
import app.usecase3.SearchItemsUseCase
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory

/**
 * View Model for showing a related list of downloads.
 */
class DownloadListViewModel(
    downloadListParams: DownloadListParams?,
    private val listDownloadsFlowUseCase: SearchItemsUseCase,
    private val countDownloadFlowUseCase: CountDownloadUseCase,
    private val listCategoriesFlowUseCase: ListDownloadCategoriesUseCase,
    private val downloadHomeFlowUseCase: GetDownloadHomeUseCase,
    internal val saveSearchUseCase: SearchPageUseCase,
) : ViewModel(),
    RetryClickListener {
    /** Search running job, used to avoid search for the same query when it's already searching for. */
    private var searchJob: Job? = null

    /** Category Id, used to make pagination. */
    private var categoryId: Long? = null

    /** Data running job, used to load data when requested. */
    private var dataJob: Job? = null

    /** DownloadListParams of the current view model. */
    val params: DownloadListParams

    /** Download List Live Data. */
    private val mutableDownloadList = MutableLiveData<Response<Any>>(Response.success(""))
    val downloadListState: LiveData<Response<Any>> = mutableDownloadList

    private val mutableFolderList = MutableLiveData<Any>()
    val folderList: LiveData<Any> = mutableFolderList

    val mutableLoading = MutableLiveData(false)

    /** Download count state, written by countDownload. */
    val countDownloadsTotal = MutableLiveData<Response<Download>>()

    /** Download List Items Live Data. */
    val downloadList = downloadListState.map(DownloadPageOfResponse)

    /** Loading More Live Data. */
    private val mutableLoadingMore = MutableLiveData<Boolean>()
    val loadingMore: LiveData<Boolean>
        get() = mutableLoadingMore

    /** Category response Live Data. */
    internal val mutableSelectedCategory = MutableLiveData<Response<PagedList<DownloadCategory>>>()
    val selectedCategory: LiveData<Response<PagedList<DownloadCategory>>> = mutableSelectedCategory

    /** Search Query Live Data. */
    val mutableQuery = MutableLiveData("")

    /** Category List Live Data. */
    val categoryList = selectedCategory.map(CategoryPageOfResponse)

    /** Pagination Live Data. */
    private val meta by lazy { MutableLiveData(createDefaultPagination()) }
    val pagination: LiveData<Meta> = meta

    init {
        // Without params the list defaults to a dallatix related list that receives its data and has
        // no categories.
        params = downloadListParams ?: DownloadListParams(
            DownloadListType.DALLATIX_RELATED_LIST,
            DownloadListFrom.RECEIVE,
            false,
        )

        // Only lists opened with GET and set to load on start fetch at once; RECEIVE lists wait
        // for updateList to supply their data.
        if (params.from == DownloadListFrom.GET && params.loadItemsOnStart()) fetchData(null)

        if (params.hasCategories) fetchCategories()
    }

    /**
     * Create the default pagination state.
     *
     * @return the default state for pagination.
     */
    private fun createDefaultPagination(): Meta {
        // Arguments are limit 15, offset 0; the offset here is what decides whether an empty page
        // counts as an empty list.
        return Meta(15L, null, 0L, 0L)
    }

    /** Resource for the correspondent type of the list. */
    fun getTitleResId(): Int {
        return when (params.type) {
            DownloadListType.SEARCH_LIST -> R.string.download_list_title
            DownloadListType.RELATED_LIST -> R.string.download_list_title_related
            DownloadListType.SIMPLE_LIST -> R.string.download_list_title
            DownloadListType.DALLATIX_RELATED_LIST, DownloadListType.DALLATIX_RELATED_LIST_ON_TAB -> R.string.download_list_title_dallatix_related
            DownloadListType.HOME_OR_FOLDER_RELATED_LIST -> R.string.download_list_title
        }
    }

    /** Load the next page of items from the folder. */
    fun loadMore() {
        // Only one data load runs at a time; a new page request cancels any fetch still in flight,
        // including one started by fetchData.
        dataJob?.cancel()
        dataJob = viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingMore.postValue(true)
            val pagination = meta.value
            // meta is created lazily with a default value, so this is expected to be non-null; if
            // it is null nothing loads and mutableLoadingMore stays true.
            if (pagination != null) {
                val limit = pagination.limit.toInt()
                // nextOffset comes from the last meta received, so pages advance from whatever
                // updateList, fetchData or a previous load stored; with the default meta (limit
                // 15, offset 0) the next offset depends on nextOffset alone.
                val offset = pagination.nextOffset().toInt()
                getDownloadListFromFolder(limit, offset, categoryId)
            }
        }
    }

    /**
     * Save the current search in the server with delay.
     *
     * @param query The current search query
     */
    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) return

        searchJob?.cancel()

        // Each new query cancels the previous delayed job, so only a query left unchanged for
        // SAVE_SEARCH_DELAY_IN_MS (3000 ms) reaches saveSearch.
        searchJob = viewModelScope.launch(Dispatchers.Main) {
            delay(SAVE_SEARCH_DELAY_IN_MS)
            // This job is no longer the pending save that saveSearch waits for.
            searchJob = null
            saveSearch(query)
        }
    }

    /**
     * Save the current search in the server without delay.
     *
     * @param query The current search query
     */
    fun saveSearch(query: String) {
        if (query.isEmpty()) return

        // A delayed save still pending in saveSearchAfterDelayTime makes this call return without
        // saving, so an immediate save never runs alongside the delayed one for the same query.
        if (searchJob != null && searchJob!!.isActive) return
        searchJob?.cancel()

        viewModelScope.launch(Dispatchers.IO, block = SaveSearchRequest(query, this))
    }

    /**
     * Update the download list.
     *
     * @param data data to update.
     */
    fun updateList(data: PagedList<Download>) {
        // Both values use postValue, so this may be called from any thread; meta is kept in step
        // so loadMore continues from the received page.
        meta.postValue(data.meta)
        mutableDownloadList.postValue(Response.success(data))
    }

    /**
     * Set the loading state.
     *
     * @param isLoading new state.
     */
    fun setLoading(isLoading: Boolean) {
        mutableLoading.postValue(isLoading)
    }

    override fun onRetryClick() {
        // Only the parts currently in error are reloaded; a retry reloads the list without a
        // search text but with the last category.
        if (downloadListState.value?.status == Status.ERROR) fetchData(null, categoryId)

        if (selectedCategory.value?.status == Status.ERROR) fetchCategories()
    }

    /**
     * Count a download.
     *
     * @param downloadId the download id.
     */
    fun countDownload(downloadId: Int) {
        viewModelScope.launch {
            countDownloadFlowUseCase.fetchItems(downloadId, true)
                .onStart(DownloadListViewModelCountDownloadClosure1x1(this@DownloadListViewModel))
                .catch(DownloadListViewModelCountDownloadClosure1x2(this@DownloadListViewModel))
                .collect(DownloadCollector(this@DownloadListViewModel))
        }
    }

    /** Fetch categories. */
    fun fetchCategories() {
        viewModelScope.launch {
            // Categories are requested with both arguments 0, as a single range call rather than a
            // paged one.
            listCategoriesFlowUseCase.fetchRange(0, 0)
                .onStart(FetchCategoriesStartHandler(this@DownloadListViewModel))
                .catch(FetchCategoriesErrorHandler(this@DownloadListViewModel))
                .collect(CategoryCollector(this@DownloadListViewModel))
        }
    }

    /**
     * Fetch download list.
     *
     * @param limit pagination limit.
     * @param offset pagination offset.
     * @param query search text.
     * @param categoryId category id to filter by.
     * @param folderId folder to filter by.
     */
    private suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        query: String?,
        categoryId: Long?,
        folderId: String?,
    ) {
        if (params.type == DownloadListType.SEARCH_LIST) {
            // A search list with no query never calls the use case: it shows the empty result and
            // clears the shown query.
            if (query.isNullOrEmpty()) {
                mutableDownloadList.postValue(Response.success(createEmptyResult()))
                mutableQuery.postValue("")
                return
            } else {
                mutableQuery.postValue(query)
            }
        }

        listDownloadsFlowUseCase.searchItems(
            limit,
            offset,
            query,
            categoryId?.let { listOf(it.toInt()) },
            folderId,
        )
            .catch { e ->
                if (e !is CancellationException) {
                    // A cancelled collection, from a newer fetchData or loadMore cancelling
                    // dataJob, must not show an error; the loading-more flag is still cleared
                    // either way.
                    mutableDownloadList.postValue(Response.error(e))
                }
                mutableLoadingMore.postValue(false)
            }
            .collect { pagedList: PagedList<Download> ->
                if (pagedList.items.isEmpty()) {
                    // An empty page at offset 0 means the list has no items at all and shows the
                    // empty state; an empty page at a later offset is still a success, so items
                    // already shown are not replaced by the empty state.
                    if (pagedList.meta.offset == createDefaultPagination().offset) {
                        mutableDownloadList.postValue(Response.empty())
                    } else {
                        mutableDownloadList.postValue(Response.success(pagedList))
                    }
                } else {
                    mutableDownloadList.postValue(Response.success(pagedList))
                }
                meta.postValue(pagedList.meta)
                mutableLoadingMore.postValue(false)
            }
    }

    private suspend fun getDownloadListFromFolder(
        limit: Int,
        offset: Int,
        categoryId: Long?,
    ) {
        downloadHomeFlowUseCase
            .invoke(
                limit,
                offset,
                params.folderId?.toLong(),
                categoryId?.let { listOf(it.toInt()) },
            )
            .catch { e ->
                mutableDownloadList.postValue(Response.error(e))
                mutableLoadingMore.postValue(false)
            }
            .collect { homeResponse ->
                meta.postValue(homeResponse.meta)
                mutableLoadingMore.postValue(false)

                if (homeResponse.downloadList.isEmpty()) {
                    // Same rule as in getDownloadList: empty only when the very first page (offset
                    // 0) has no items.
                    if (homeResponse.meta.offset == createDefaultPagination().offset) {
                        mutableDownloadList.postValue(Response.empty())
                    } else {
                        mutableDownloadList.postValue(
                            Response.success(
                                PagedList(
                                    homeResponse.meta,
                                    homeResponse.downloadList,
                                ),
                            ),
                        )
                    }
                } else {
                    mutableDownloadList.postValue(
                        Response.success(
                            PagedList(
                                homeResponse.meta,
                                homeResponse.downloadList,
                            ),
                        ),
                    )
                }
            }
    }

    /**
     * Fetch Data.
     *
     * @param search search text.
     * @param category category id.
     * @param folderPath folder path.
     */
    fun fetchData(
        search: String?,
        category: Long? = null,
        folderPath: String? = null,
    ) {
        // Loading is posted before the job starts so the screen leaves any error or empty state at
        // once; categoryId is kept so loadMore and onRetryClick reuse the same filter.
        mutableDownloadList.postValue(Response.loading())
        this.categoryId = category
        dataJob?.cancel()
        dataJob = viewModelScope.launch(Dispatchers.IO) {
            // A new fetch resets paging to limit 15, offset 0 so later loadMore calls start from
            // the first page again.
            meta.postValue(createDefaultPagination())

            // pagination is the same LiveData as meta, and the value posted just above may not
            // have landed yet; this only checks that some pagination state exists, and the page
            // always restarts from the default limit and offset rather than what meta holds.
            if (pagination.value != null) {
                if (params.loadMoreItemsFromFolder()) {
                    val limit = createDefaultPagination().limit.toInt()
                    val offset = createDefaultPagination().offset.toInt()

                    getDownloadListFromFolder(limit, offset, category)
                } else {
                    getDownloadList(
                        createDefaultPagination().limit.toInt(),
                        createDefaultPagination().offset.toInt(),
                        search,
                        category,
                        folderPath,
                    )
                }
            }
        }
    }

    companion object {
        /** Time between when the search field stops after the user stops typing. */
        private const val SAVE_SEARCH_DELAY_IN_MS = 3000L

        /** Create an empty result, used when there is no search query. */
        fun createEmptyResult(): PagedList<Download> {
            // A zero limit and offset mark the result as having no pages; used when a search list
            // has no query.
            return PagedList(Meta(0L, null, 0L, 0L), listOf())
        }
    }
}
