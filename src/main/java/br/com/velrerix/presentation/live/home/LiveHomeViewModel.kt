/*
 * Drives the live home screen: on creation it fetches channels and the first page of transmissions
 * in one call, then fetches further transmission pages on demand, using the cursor the last
 * response returned. Results go out through LiveData: the channel list, a ProcessState for
 * transmissions, and single-use values for the overall home load, an empty home, and a live
 * channel selection. loadedTransmissions and nextCursor are shared by the home load and page
 * loads; a home load resets both, and each page appends to the first and replaces the second.
 * Error text comes from resolveErrorMessage.
 */
package br.com.velrerix.presentation.live.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.LiveHome
import app.live.LiveChannel
import app.live.LiveTransmission
import app.mapper.ListMapping
import app.paging.PagedList
import app.paging.PagingMeta
import app.paging.hasNext
import app.resources.ProcessState
import live.GetLiveHomeUseCase
import live.LiveHomeDataSource
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.live.LiveChannelUI
import kotlinx.coroutines.launch
import util.single.SingleUseValue

class LiveHomeViewModel(
    private val getLiveHomeUseCase: GetLiveHomeUseCase,
    private val getLiveTransmissions: LiveHomeDataSource,
    private val channelsMapper: ListMapping<LiveChannel, LiveChannelUI>,
    private val transmissionsMapper: ListMapping<LiveTransmission, LiveTransmissionUI>,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Null until a home load succeeds, so before then hasNextPage is false and a page request
     * sends a null cursor.
     */
    private var nextCursor: PagingMeta? = null
    /**
     * Every transmission received since the last home load, in page order; each Processed
     * transmissions state carries all of them, so a view made anew shows every page.
     */
    private var loadedTransmissions: List<LiveTransmissionUI> = emptyList()
    private val _homeState = MutableLiveData<SingleUseValue<ProcessState>>()
    val homeState: LiveData<SingleUseValue<ProcessState>> get() = _homeState
    private val _channels = MutableLiveData<List<LiveChannelUI>>()
    val channels: LiveData<List<LiveChannelUI>> get() = _channels
    private val _transmissions = MutableLiveData<ProcessState>()
    val transmissions: LiveData<ProcessState> get() = _transmissions
    private val _channelSelection = MutableLiveData<SingleUseValue<LiveChannelUI>>()
    val channelSelection: LiveData<SingleUseValue<LiveChannelUI>> get() = _channelSelection
    private val _emptyState = MutableLiveData<SingleUseValue<Boolean>>()
    val emptyState: LiveData<SingleUseValue<Boolean>> get() = _emptyState

    fun isTransmissionsLoading(): Boolean {
        return _transmissions.value is ProcessState.Processing
    }

    /**
     * Kept below the property declarations because Kotlin runs initializers in order, and loadHome
     * writes to the LiveData fields above.
     */
    init {
        loadHome()
    }

    private fun loadHome() {
        viewModelScope.launch {
            // setValue rather than postValue works here because viewModelScope runs on the main
            // thread.
            _homeState.setValue(SingleUseValue(ProcessState.Processing()))
            val result = getLiveHomeUseCase.execute()
            if (result is Result.Success) {
                handleHomeResult(result.data)
            } else if (result is Result.Error) {
                postHomeError(result.type, result.errorMessage)
            }
        }
    }

    fun loadNextTransmissions() {
        viewModelScope.launch {
            // Processing stays set until the request ends, which is what isTransmissionsLoading
            // reports.
            _transmissions.setValue(ProcessState.Processing())
            val result = getLiveTransmissions.execute(nextCursor)
            if (result is Result.Success) {
                handleTransmissionsResult(result)
            } else if (result is Result.Error) {
                postTransmissionsError(result.type, result.errorMessage)
            }
        }
    }

    fun selectChannel(channel: LiveChannelUI) {
        // Taps on channels that are not live post nothing.
        if (channel.isLive) {
            _channelSelection.setValue(SingleUseValue(channel))
        }
    }

    private fun postHomeError(errorType: Result.Error.Type, message: String?) {
        _homeState.setValue(SingleUseValue(ProcessState.Error(resolveErrorMessage(errorType, message))))
    }

    private fun handleHomeResult(data: LiveHome) {
        val channelsUI = channelsMapper.map(data.channels)
        _channels.setValue(channelsUI)
        val transmissionsUI = transmissionsMapper.map(data.transmissions.items)
        loadedTransmissions = transmissionsUI
        _transmissions.setValue(ProcessState.Processed(transmissionsUI))
        // Posts true only when both lists are empty; nothing in this class posts false.
        if ((channelsUI.isNullOrEmpty() && transmissionsUI.isNullOrEmpty())) {
            _emptyState.setValue(SingleUseValue(true))
        }
        nextCursor = data.transmissions.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }
        // Posted last, so observers of the home state find channels, transmissions and the cursor
        // already set.
        _homeState.setValue(SingleUseValue(ProcessState.Processed(true)))
    }

    private fun postTransmissionsError(errorType: Result.Error.Type, message: String?) {
        _transmissions.setValue(ProcessState.Error(resolveErrorMessage(errorType, message)))
    }

    private fun handleTransmissionsResult(data: Result.Success<*>) {
        // Generics are erased, so the cast checks only for PagedList; the items are assumed to be
        // LiveTransmission.
        with((data.data as PagedList<LiveTransmission>))  {
            nextCursor = meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }
            // Posts the new page's items after those already received; the adapter shows the
            // whole list in place of what it held.
            loadedTransmissions = loadedTransmissions + transmissionsMapper.map(items)
            // With 10 items from the home load and 10 from this page, Processed carries all 20.
            _transmissions.setValue(ProcessState.Processed(loadedTransmissions))
        }
    }

    /**
     * Reloading replaces loadedTransmissions with the home's first page and resets the cursor, so
     * earlier pages are dropped.
     */
    fun retry() {
        loadHome()
    }

    // Falls back to a local message when the error carries none.
    private fun resolveErrorMessage(errorType: Result.Error.Type, message: String?): String {
        return if (message.isNullOrBlank()) {
            // A NETWORK error gets the internet message, every other type the generic one.
            if (errorType == Result.Error.Type.NETWORK)
                getString(R.string.live_home_msg_internet_error)
            else
                getString(R.string.live_home_msg_error)
        } else {
            message
        }
    }

    /**
     * True only when a cursor exists and its hasNext is true.
     */
    fun hasNextPage(): Boolean {
        return nextCursor?.hasNext == true
    }
}
