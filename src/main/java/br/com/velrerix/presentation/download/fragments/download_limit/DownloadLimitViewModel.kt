/*
 * Holds the state of the download-limit screen. setDownload must be called first, because
 * selectPlan and countDownload both read the lateinit download. selectPlan stores the chosen id
 * and publishes the matching plan. countDownload sends that id to the use case and posts loading,
 * then success or error, to state.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Response
import app.usecase3.CountDownloadUseCase

class DownloadLimitViewModel(
    private val countDownloadFlowUseCase: CountDownloadUseCase,
) : ViewModel() {
    /**
     * Stays 0 until selectPlan is called, so countDownload sends 0 if no plan was chosen.
     */
    private var selectedPlanId: Int = 0

    private lateinit var download: Download

    private val mutableState = MutableLiveData<Response<Download>>()
    val state: LiveData<Response<Download>> = mutableState

    private val mutableMultiplePlans = MutableLiveData<Boolean>()
    val multiplePlans: LiveData<Boolean>
        get() = mutableMultiplePlans

    private val mutableSelectedPlan = MutableLiveData<SubscriptionPlan>()
    val selectedPlan: LiveData<SubscriptionPlan>
        get() = mutableSelectedPlan

    fun setDownload(download: Download) {
        // reset state
        mutableState.value = Response.idle()

        this.download = download

        // A null subscriptionsList throws here.
        mutableMultiplePlans.value = download.subscriptionsList!!.size > 1
    }

    fun selectPlan(planId: Int) {
        selectedPlanId = planId
        // first throws if no plan id converts to planId.
        mutableSelectedPlan.postValue(download.subscriptionsList!!.first { it.id?.toInt() == planId })
    }

    fun countDownload() {
        viewModelScope.launch {
            // Loading is posted before any result, and upstream failures become an error response
            // instead of escaping the coroutine.
            countDownloadFlowUseCase.fetchItems(download.id!!, false, selectedPlanId)
                .onStart { mutableState.postValue(Response.loading()) }
                .catch { mutableState.postValue(Response.error(it)) }
                .collect { mutableState.postValue(Response.success(it)) }
        }
    }
}
