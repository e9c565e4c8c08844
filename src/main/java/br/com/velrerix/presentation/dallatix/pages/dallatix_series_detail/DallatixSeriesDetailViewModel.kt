/*
 * Loads one dallatix series by id as a stream and exposes its loading, success or error state as
 * LiveData, which is also mapped to a display model. Loading begins at construction and runs again
 * on retry. Each call to fetchData launches a new collection in viewModelScope. Sharing runs on
 * the IO dispatcher and reports its own loading, success or error state.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import app.dallatix.model.DallatixSeries
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.ui.binding.RetryClickListener
import app.resources.Response as Resource
import app.share2.ShareContent
import app.sharing.ShareUseCase
import app.usecase2.ViewDallatixSeriesUseCase

class DallatixSeriesDetailViewModel(
    val dallatixSeriesId: Int,
    private val viewDallatixSeriesUseCase: ViewDallatixSeriesUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel(), RetryClickListener {

    /**
     * Holds the latest state of the series stream; it is written only through postValue, so it can
     * be set from any thread.
     */
    private val _dallatixSeries = MutableLiveData<Resource>()
    val dallatixSeries: LiveData<Resource> = _dallatixSeries

    private val _shareResult = MutableLiveData<Resource>()
    val shareResult: LiveData<Resource> = _shareResult

     /**
      * Its value is sent as the section in every share request.
      */
     private val shareSection: ShareSection = ShareSection.DALLATIX_SERIES

    /**
     * Only SUCCESS yields a model; loading and error map to null. The cast throws if data is not a
     * DallatixSeries.
     */
    val dallatixDetailModel: LiveData<DallatixSeriesDetailModel?> =
        dallatixSeries.map {
            when (it.status) {
                Status.SUCCESS -> DallatixSeriesDetailModel(it.data as DallatixSeries)
                else -> null
            }
        }

    /**
     * Fetching starts at construction, so observers see loading without having to call fetchData.
     */
    init {
        fetchData()
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun reset() {}

    fun fetchData() {
        viewModelScope.launch {
            // onStart posts loading before the first item, each emitted item replaces the state
            // with success, and an exception from the stream ends collection with an error state.
            viewDallatixSeriesUseCase
                .observeItemById(dallatixSeriesId)
                .onStart { _dallatixSeries.postValue(Resource.loading()) }
                .catch { throwable -> _dallatixSeries.postValue(Resource.error(throwable)) }
                .collect { result -> _dallatixSeries.postValue(Resource.success(result)) }
        }
    }

    fun share() {
        // Loading is posted before the coroutine starts, so observers see it at once.
        _shareResult.postValue(Resource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // The title is read from the current series state and is null unless the last posted
            // value carries a DallatixSeries, for example while the series is still loading.
            val shareResult = shareUseCase.execute(
                ShareContent(
                    dallatixSeriesId,
                    null,
                    shareSection.value,
                    null,
                    (_dallatixSeries.value?.data as? DallatixSeries)?.title
                )
            )

            // Success forwards the use case's data, and Error posts an error state built from a
            // new Throwable.
            when (shareResult) {
                is Result.Success -> {
                    _shareResult.postValue(Resource.success(shareResult.data))
                }
                is Result.Error -> {
                    _shareResult.postValue(Resource.error(Throwable("")))
                }
            }
        }
    }
}
