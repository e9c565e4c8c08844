/*
 * Loads news pages and news categories through their use cases and publishes each outcome as a
 * ProcessState on LiveData. Construction starts both requests. Each news request sends the current
 * nextPage and the selected category. A success stores the returned Meta and advances nextPage to
 * its next offset, so loadNextPage goes on from there while Meta still reports more pages. Only
 * one news request runs at a time, because starting a new one cancels the previous job.
 */
package br.com.velrerix.presentation.news.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.paging.PagedList
import app.paging.Meta
import app.paging.hasNext
import app.paging.nextOffset
import app.resources.ProcessState
import news.usecase.GetNewsCategoriesUseCase
import news.usecase.GetNewsUseCase

class NewsViewModel(
    private val newsUseCase: GetNewsUseCase,
    private val newsCategoriesUseCase: GetNewsCategoriesUseCase,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Set only after the first successful news result, so hasNextPage() treats the first page as
     * still to be loaded before that.
     */
    lateinit var mMeta: Meta

    /**
     * This is the offset sent with the next news request; only a successful result or
     * resetNextPage changes it.
     */
    var nextPage: Long = 0
        private set

    private var selectedCategory: CategoryType? = null

    private var newsJob: Job? = null

    val newsState = MutableLiveData<ProcessState>()

    private val categoriesState = MutableLiveData<ProcessState>()
    val categoriesLiveData: LiveData<ProcessState>
        get() = categoriesState

    init {
        retrieveNewsCategories()
        retrieveNews(null)
    }

    fun resetNextPage() {
        nextPage = 0
    }

    /**
     * Before any success this is true, so the first page can load; after that it follows the
     * stored Meta.
     */
    fun hasNextPage(): Boolean = !this::mMeta.isInitialized || this.mMeta.hasNext()

    fun loadNextPage() {
        if (hasNextPage()) {
            retrieveNews(selectedCategory)
        }
    }

    private fun handleNewsResult(result: Result<PagedList<News>>) {
        when (result) {
            is Result.Success -> {
                val paging = result.data
                mMeta = paging.meta
                nextPage = mMeta.nextOffset()
                newsState.postValue(ProcessState.Processed(result.data))
            }
            is Result.Error -> {
                // Meta and nextPage stay unchanged on an error, so a retry asks for the same
                // offset again.
                newsState.postValue(ProcessState.Error())
            }
        }
    }

    fun retrieveNews(category: CategoryType?) {
        // The value is set directly rather than posted, so this call must run on the main thread,
        // and observers see Processing before the request starts.
        newsState.value = ProcessState.Processing()
        selectedCategory = category

        newsJob?.cancel()
        newsJob = viewModelScope.launch(Dispatchers.Main) {
            val result = newsUseCase(nextPage, selectedCategory?.id)
            // A result that arrives after its job was cancelled is dropped here, so a stale page
            // never overwrites the state of a newer request.
            if (!isActive) return@launch
            @Suppress("UNCHECKED_CAST")
            handleNewsResult(result as Result<PagedList<News>>)
        }
    }

    fun retrieveNewsCategories() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = newsCategoriesUseCase()) {
                is Result.Success -> categoriesState.postValue(ProcessState.Processed(result.data))
                is Result.Error -> categoriesState.postValue(ProcessState.Error())
            }
        }
    }

    /**
     * This repeats the news request with the current category and nextPage as they stand; only
     * resetNextPage returns the offset to 0.
     */
    fun refresh() {
        // Categories are fetched again only if they were not loaded successfully
        if (categoriesState.value?.isProcessed() != true) {
            retrieveNewsCategories()
        }
        retrieveNews(selectedCategory)
    }
}
