/*
 * Loads pages of Dallatix items for a list screen and exposes them as LiveData. Each load cancels
 * the previous one, picks the related-preaches or series-search use case from the params, and
 * writes every emission into two states: the response (loading, error, empty or success) and the
 * paging meta that refreshPreaches uses for the next offset. dallatixList reduces the response to
 * the page on success and null otherwise.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.binding.RetryClickListener
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.resources.Response2
import app.usecase2.ListRelatedPreachesUseCase
import app.usecase2.ListPreachesUseCase

class DallatixListViewModel(
  val dallatixListParams: DallatixListParams,
  private val listRelatedPreachesUseCase: ListRelatedPreachesUseCase,
  private val listPreachesUseCase: ListPreachesUseCase,
  application: Application
) : AndroidViewModel(application), RetryClickListener {

  private val resourceState = MutableLiveData<Response2<PagedList<Dallatix>>>()
  val resourceLiveData: LiveData<Response2<PagedList<Dallatix>>>
    get() = resourceState

  private val pagingStateLazy = lazy { MutableLiveData(createDefaultPaging()) }
  private val pagingStateMutable get() = pagingStateLazy.value
  val pagingStateLiveData: LiveData<PagingMeta> get() = pagingStateMutable

  private var loadJob: Job? = null
  private val sortKey = "published_at"

  val dallatixList: LiveData<PagedList<Dallatix>?> = resourceLiveData.map {
    if (it.status == Status.SUCCESS) {
      it.data as PagedList<Dallatix>
    } else {
      null
    }
  }

  init {
    // Other types start with no response until a load is triggered or updateListState supplies a
    // list.
    if (dallatixListParams.shouldLoadOnInit) {
      loadFirstPage()
    }
  }

  fun getTitle(): String? {
    return getString2(dallatixListParams.type.titleResourceId, dallatixListParams.seriesId)
  }

  /**
   * Sets a list without fetching; its meta becomes the paging state, so a later refreshPreaches
   * continues after that list's page.
   */
  fun updateListState(list: PagedList<Dallatix>) {
    resourceState.value = Response2.success(list)
    pagingStateMutable.value = list.meta
  }

  override fun onRetryClick() {
    loadFirstPage()
  }

  private fun loadFirstPage() {
    // The paging state starts as the default meta, so this normally proceeds; the first page is
    // always 10 items from offset 0 with loading shown.
    pagingStateMutable.value
      ?.let {
        getDallatixList(10, 0, true)
      }
  }

  private fun getDallatixList(limit: Int, offset: Int, showLoading: Boolean) {
    // Cancelling first keeps an older, slower load from overwriting the state of a newer one.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      val observePreaches =
        if (dallatixListParams.isNotInsideSeries) {
          listRelatedPreachesUseCase.observePagedItems(
            dallatixId = dallatixListParams.dallatixId ?: 0,
            limit = limit,
            offset = offset,
            categoryId = dallatixListParams.categoryId
          )
        } else {
          // Inside a series, the series id is passed as the category filter and results are sorted
          // by publish time.
          listPreachesUseCase.observeSearch(
            limit = limit,
            offset = offset,
            categoryId = dallatixListParams.seriesId,
            sortKey = sortKey,
            null
          )
        }

      observePreaches
        .onStart { if (showLoading) resourceState.value = Response2.loading<PagedList<Dallatix>>() }
        .catch { error ->
          resourceState.value = Response2.error<PagedList<Dallatix>>(error = error)
        }
        .collect { result->
          pagingStateMutable.value = result.meta
          // The meta is stored even for an empty page; success replaces the previous page rather
          // than appending to it.
          if (result.items.isEmpty()) {
            resourceState.value = Response2.empty<PagedList<Dallatix>>()
          } else {
            resourceState.value = Response2.success(result)
          }
        }
    }
  }

  // Loads the page that follows the current paging state
  fun refreshPreaches() {
    loadJob?.cancel()

    pagingStateMutable.value?.let {
      // For example offset 20 and limit 10 request offset 30; no loading state is emitted, so the
      // current list stays visible until the new page arrives.
      val newOffset = (it.offset + it.limit)
      getDallatixList(
        limit = it.limit.toInt(),
        offset = newOffset.toInt(),
        showLoading = false
      )
    }
  }

  private fun createDefaultPaging() = PagingMeta(10, null, 0, 0)
}
