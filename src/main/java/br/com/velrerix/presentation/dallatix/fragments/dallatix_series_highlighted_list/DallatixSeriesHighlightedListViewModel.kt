/*
 * Loads pages of series through the use case and exposes them as LiveData for the highlighted
 * list. getDallatixSeriesList cancels any running load, collects the use case flow and publishes
 * loading, error, empty or success into response. It also stores each page's meta in pagingMeta.
 * dallatixList turns response into a nullable PagedList and toggles showSection. init loads the
 * first page, onRetryClick reloads it, and loadNextPage uses the stored meta to ask for the
 * following offset.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.binding.RetryClickListener
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.resources.Response2
import app.usecase2.ListPreachesUseCase

class DallatixSeriesHighlightedListViewModel(
    private val listPreachesUseCase: ListPreachesUseCase,
    application: Application
) : AndroidViewModel(application), RetryClickListener {

    /**
     * Only one load runs at a time, and a new request replaces this job.
     */
    private var job: Job? = null

    private val responseSource = MutableLiveData<Response2<PagedList<Dallatix>>>()
    val response: LiveData<Response2<PagedList<Dallatix>>> = responseSource

    /**
     * Starts from the default meta, so loadNextPage has a limit and an offset before any response
     * arrives.
     */
    private val pagingMetaSource by lazy {
        MutableLiveData(defaultPagingMeta())
    }
    val pagingMeta: LiveData<PagingMeta> = pagingMetaSource

    val showSection = MutableLiveData(true)
    /**
     * Maps every response to the list to show; non-success states yield null, and showSection is
     * updated as a side effect.
     */
    val dallatixList = response.map { response ->
        var pagedList: PagedList<Dallatix>? = null

        // Error and other statuses leave showSection as it is and yield null.
        when (response.status) {
            Status.LOADING -> showSection.value = true
            Status.SUCCESS -> {
                showSection.value = true
                pagedList = response.data as PagedList<Dallatix>
            }
            Status.EMPTY_RESPONSE -> showSection.value = false
            else -> {
            }
        }

        pagedList
    }

    init {
        loadPreaches()
    }

    /**
     * Pages of 10 items starting at offset 0.
     */
    private fun defaultPagingMeta() = PagingMeta(10, null, 0, 0)

    private fun loadPreaches() {
        defaultPagingMeta().apply {
            getDallatixSeriesList(limit.toInt(), offset.toInt())
        }
    }

    override fun onRetryClick() {
        loadPreaches()
    }

    fun getDallatixSeriesList(limit: Int, offset: Int, showLoading: Boolean = true) {
        // Cancelling first stops an older, slower page from overwriting the result of a newer
        // request.
        job?.cancel()

        job = viewModelScope.launch {
            listPreachesUseCase.observeSearch(limit, offset, null, null, true)
                .onStart {
                    // Next-page loads skip this, so dallatixList does not emit null while more
                    // items are fetched.
                    if (showLoading) responseSource.value = Response2.loading()
                }
                .catch { responseSource.value = Response2.error(it) }
                .collect { response ->
                    pagingMetaSource.value = response.meta

                    // An empty page is published as EMPTY_RESPONSE rather than SUCCESS, which
                    // hides the section and yields a null list.
                    responseSource.value = if (response.items.isEmpty()) {
                        Response2.empty()
                    } else {
                        Response2.success(response)
                    }
                }
        }
    }

    /**
     * Example: if the stored meta has limit 10 and offset 0, this requests offset 10 without a
     * loading state. The next meta then comes from that response.
     */
    fun loadNextPage() {
        pagingMetaSource.value?.apply {
            getDallatixSeriesList(limit.toInt(), (offset + limit).toInt(), false)
        }
    }
}
