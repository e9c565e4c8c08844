/*
 * Keeps home-screen state in two independent LiveData streams. One holds the categories, loaded
 * from the use case as a Response2 and started from init. The other is status, which showError,
 * countAttempt and onRetryClick set directly. categoryList exposes only successful category data.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.paging.PagedList
import app.resources.Response2
import app.ui.binding.RetryClickListener
import app.usecase2.ListDallatixCategoriesUseCase
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DallatixHomeViewModel(
    private val onErrorView: OnErrorView,
    private val listDallatixCategoriesUseCase: ListDallatixCategoriesUseCase,
    application: Application
) : AndroidViewModel(application), RetryClickListener {


    /**
     * Starts as loading. showError sets it to error, countAttempt sets it to success after enough
     * calls, and onRetryClick sets it back to loading.
     */
    val status = MutableLiveData<Response2<Any>>(
        Response2.loading()
    )

    /**
     * Only ever incremented, so with maxAttempts 6 the sixth call to countAttempt and every later
     * one post success.
     */
    private var attempts: Int = 0
    private val maxAttempts: Int = 6

    // Categories
    private val mutableCategories = MutableLiveData<Response2<PagedList<DallatixCategory>>>()
    val categories: LiveData<Response2<PagedList<DallatixCategory>>> = mutableCategories
    val selectedIndex = MutableLiveData<Int>(0)

    init {
        fetchCategories()
    }

    /**
     * Data comes through only on SUCCESS; loading and error both map to null, so observers see
     * null while a reload runs.
     */
    private val categoryList: LiveData<PagedList<DallatixCategory>?> = categories.map {
        if (it.status == Status.SUCCESS){
            it.data as PagedList<DallatixCategory>;
        }else{
            null
        }
    }
    fun getCategoryList(): LiveData<PagedList<DallatixCategory>?> {
        return categoryList
    }

    fun fetchCategories() {
        viewModelScope.launch {
            listDallatixCategoriesUseCase.observeFilteredItems(limit = 0, offset = 0, dallatixSeriesIsNull = false, dallatixSeriesPreachesIsNull = false)
                .onStart {
                    mutableCategories.value = Response2.loading()
                }
                .catch { error ->
                    mutableCategories.value = Response2.error(error)
                }
                .collect { items ->
                    mutableCategories.value = Response2.success(items)
                }
        }
    }

    // Error display and attempt counting
    private var hasError = false
    fun showError() {
        hasError = true
        status.value = Response2.error(Throwable(""))
    }

    // Reports success once maxAttempts calls have been counted
    fun countAttempt() {
        attempts++
        if(attempts >= maxAttempts) {
            status.value = Response2.success("")
        }
    }

    /**
     * Status is reset to loading and hasError cleared before delegating, so onErrorView sees the
     * reset state.
     */
    override fun onRetryClick() {
        status.value = Response2.loading()
        hasError = false
        onErrorView.onRetryClick()
    }
}
