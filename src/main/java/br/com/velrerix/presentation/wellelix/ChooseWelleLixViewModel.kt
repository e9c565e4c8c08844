/*
 * Drives a searchable, paged list of WelleLixSearchUI items. setQuery, reload and loadNextPage all
 * lead into loadPage, which posts a Loading state, runs the use case in a coroutine tied to
 * loadJob, and then posts Loaded, Empty or Error through pagedState. Pages build up in
 * loadedItems, while pageInfo carries the paging meta of the last successful page into the next
 * request, so the two are cleared together before a fresh first page. Selecting an item emits it
 * on activeGroup or inactiveGroup according to its isActive flag.
 */
package br.com.velrerix.presentation.wellelix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.group.usecase.ListWelleLixUseCase
import app.mapper.CreditCardUiMapper
import app.paging.PagedList
import app.paging.PagingMeta
import app.paging.hasNext
import app.paging.nextOffset
import app.resources.PageStatus
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.model.PagedListStateUI
import util.single.SingleUseValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ChooseWelleLixViewModel(
    private val getWelleLixBySearch: ListWelleLixUseCase,
    private val welleLixSearchUIListMapper: CreditCardUiMapper,
    application: Application
) : AndroidViewModel(application) {

    private val pagedStateMutable = MutableLiveData<PagedListStateUI>()
    val pagedState: LiveData<PagedListStateUI> = pagedStateMutable

    private val inactiveGroupMutable = MutableLiveData<SingleUseValue<WelleLixSearchUI>>()
    val inactiveGroup: LiveData<SingleUseValue<WelleLixSearchUI>> = inactiveGroupMutable

    private val activeGroupMutable = MutableLiveData<SingleUseValue<WelleLixSearchUI>>()
    val activeGroup: LiveData<SingleUseValue<WelleLixSearchUI>> = activeGroupMutable

    private var pageInfo: PagingMeta? = null
    private var loadedItems: MutableList<WelleLixSearchUI> = mutableListOf()

    /**
     * Starts empty, so a first setQuery with an empty string returns early and loads nothing;
     * reload is the way to fetch the unfiltered results.
     */
    private var query: String = ""

    /**
     * Parent of every page request, so cancelChildren in loadPage can stop the previous request
     * without cancelling viewModelScope itself.
     */
    private val loadJob = Job()

    fun setQuery(newQuery: String) {
        if (newQuery == query) return

        query = newQuery

        // Clearing before loading makes the first page of the new query replace the old results
        // instead of being appended to them.
        resetResults()

        loadPage(PagedListStateUI.PageType.FIRST)
    }

    fun onGroupSelected(welleLixSearchUI: WelleLixSearchUI) {
        when (welleLixSearchUI.isActive) {
            false -> inactiveGroupMutable.postValue(SingleUseValue(welleLixSearchUI))
            true -> activeGroupMutable.postValue(SingleUseValue(welleLixSearchUI))
        }
    }

    private fun resetResults() {
        loadedItems = mutableListOf()
        pageInfo = null
    }

    /**
     * An empty query gives the plain empty text; otherwise the query, for example abc, is
     * formatted into the search-empty text.
     */
    fun getEmptyMessage() = when (query.isEmpty()) {
        true -> getString(R.string.choose_tertiary_txt_loading_empty)
        false -> getString2(R.string.choose_tertiary_txt_loading_search_empty, query)
    }

    fun getErrorMessage(type: PagedListStateUI.PageType) = when (type) {
        PagedListStateUI.PageType.FIRST -> getString(R.string.choose_tertiary_txt_loading_error)
        else -> getString(R.string.choose_tertiary_txt_loading_more_error)
    }

    private fun loadPage(type: PagedListStateUI.PageType) {
        pagedStateMutable.postValue(PagedListStateUI.Loading(pageType = type))

        // Drops any page request still running before a new one starts
        loadJob.cancelChildren()

        viewModelScope.launch(Dispatchers.Main + loadJob) {
            // A null pageInfo requests from the start; after a success it holds the last page's
            // meta, which is passed into the following call.
            val result = getWelleLixBySearch.fetchGroupItems(query, pageInfo)

            // A result that is neither Success nor Error posts nothing, so the Loading state stays
            // in place.
            when (result) {
                is Result.Success -> handlePageResult(result.data, type)
                is Result.Error -> postErrorState(type)
                else -> Unit
            }
        }
    }

    fun reload() {
        resetResults()
        loadPage(PagedListStateUI.PageType.FIRST)
    }

    fun loadNextPage() {
        // Skips the request while the current state is Loading, so repeated scroll triggers do not
        // start overlapping page loads.
        if (pagedState.value is PagedListStateUI.Loading) return
        loadPage(PagedListStateUI.PageType.NEXT)
    }

    private fun postErrorState(type: PagedListStateUI.PageType) {
        pagedStateMutable.postValue(
            PagedListStateUI.Error(getErrorMessage(type), type)
        )
    }

    private fun handlePageResult(
        pagedList: PagedList<*>,
        type: PagedListStateUI.PageType
    ) {
        // The mapper's output is cast to the UI type, and items keep the order in which they were
        // returned.
        val mapped = (welleLixSearchUIListMapper.map(pagedList.items) as List<WelleLixSearchUI>)

        // An empty page posts Empty and leaves loadedItems and pageInfo unchanged.
        if (mapped.isEmpty()) {
            pagedStateMutable.postValue(PagedListStateUI.Empty(getEmptyMessage()))
            return
        }

        loadedItems.addAll(mapped)
        // Rebuilt as a new PagingMeta from the four fields of the returned meta.
        pageInfo = pagedList.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }

        val loadingState = PageStatus(
            nextPage = pagedList.meta.nextOffset(),
            total = pagedList.meta.total,
            hasNext = pagedList.meta.hasNext()
        )

        // Loaded carries the whole accumulated list, not just the page that was just fetched.
        pagedStateMutable.postValue(
            PagedListStateUI.Loaded(loadedItems, loadingState, type)
        )
    }
}
