/*
 * Submits acceptance of a set of terms through the use case and exposes progress as LiveData of
 * Response states. setTermsAccepted maps the terms to ids and collects the use case's flow in
 * viewModelScope. It sets loading when collection starts, success for each emitted value, and
 * error if the flow throws. The work is cancelled when the view model is cleared.
 */
package br.com.velrerix.presentation.termsofuse

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.resources.Response2 as Response
import usecase.FetchDownloadsByIds

class TermsOfUseViewModel(application: Application, val termsOfUseFlowUseCase: FetchDownloadsByIds) : AndroidViewModel(application) {

    private val resultLiveData = MutableLiveData<Response<AcceptTermsOfUseResponse>>()
    val result: LiveData<Response<AcceptTermsOfUseResponse>>
        get() = resultLiveData

    fun setTermsAccepted(termsOfUseArray: Array<TermsOfUse>) {
        // Three terms, for example, yield a list of their three ids in the same order.
        val listOfId = termsOfUseArray.map { it.id }
        // The main dispatcher is needed because LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            termsOfUseFlowUseCase.invoke(listOfId)
                .onStart { resultLiveData.value = Response.loading() }
                .catch { exception -> resultLiveData.value = Response.error(exception) }
                .collect { result -> resultLiveData.value = Response.success(result) }
        }
    }
}
