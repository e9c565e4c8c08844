/*
 * Holds the place-of-birth step's state: it loads the state list into LiveData on creation,
 * validates the chosen slug against that list and builds the step result. submit sends each
 * validation outcome to the listener: a match yields the secondary result, and an unknown slug
 * yields an error message. A missing or failed list instead sets isRetryPending and reloads. The
 * view observes the list, and once it succeeds while a retry is pending, it calls retryLoad, which
 * replays submit with the stored listener.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileStepListener2
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateNotFoundThrowable
import kotlinx.coroutines.launch
import livedata.refresh
import app.location.State
import app.paging.PagedList
import steps.FinishedStepResult
import app.resources.Response2
import location.usecase.StateListUseCase
import java.util.HashMap

class ProfileStepPlaceOfBirthViewModel(
    profileStep: ProfileStep,
    private val listStatesUseCase: StateListUseCase
) : ProfileStepBaseViewModel(profileStep) {
    /**
     * Holds the slug to validate; isValid compares it with the slug of each loaded State.
     */
    val selectedState = ObservableField<String>()

    private val statesMutable = MutableLiveData<Response2<Any>>()
    val states: LiveData<Response2<Any>> = statesMutable

    /**
     * The matched state's resourceUri, written only when isValid finds a match and sent by
     * buildParams.
     */
    private var selectedStateCode = ""

    private var listener: ProfileStepListener2? = null

    // Set when submitting found no state list; the view submits again once the list has loaded.
    var isRetryPending = false

    init {
        loadStates()
    }

    /**
     * A single entry keyed by the step name, holding an empty string until isValid has matched a
     * state.
     */
    fun buildParams(): HashMap<String, Any?> =
        hashMapOf(profileStep.name to selectedStateCode)

    fun loadStates() {
        // A list already loaded successfully is not fetched again; the LiveData is refreshed
        // instead.
        val response = states.value
        if (response != null && response.status == Status.SUCCESS) {
            statesMutable.refresh()
            return
        }

        statesMutable.value = Response2.loading()

        viewModelScope.launch {
            // A result that is neither Success nor Error emits nothing, so the value stays at
            // LOADING.
            val result = listStatesUseCase.loadStates(0, 0)
            if (result is Result.Success<*>) {
                val stateList = result.data as Any
                statesMutable.value = Response2.success(stateList)
            } else if (result is Result.Error) {
                // The literal text is used only when the error carries no message of its own.
                statesMutable.value = Response2.error(
                    CustomThrowable(
                        R.string.profile_error_states_retrive_error,
                        result.errorMessage
                            ?: "Não foi possível carregar estados. Tente novamente em instantes."
                    )
                )
            }
        }
    }

    /**
     * The primary result carries no params and prefers deepLinkJump over deepLinkAction.
     */
    override fun getPrimaryValue(): FinishedStepResult {
        return FinishedStepResult(
            profileStep,
            null,
            profileStep.deepLinkJump ?: profileStep.deepLinkAction
        )
    }

    override fun getSecondaryValue(): FinishedStepResult {
        val params = buildParams()
        // secondaryField comes from the base view model, and its value wins over deepLinkAction
        // when set.
        val secondaryDeepLink = secondaryField?.value ?: profileStep.deepLinkAction

        return FinishedStepResult(profileStep, params, secondaryDeepLink)
    }

    override fun submit(listener: ProfileStepListener2) {
        // Stored so retryLoad can replay this submit after the list reloads.
        this.listener = listener

        try {
            if (isValid()) listener.onSuccess(getSecondaryValue()) else listener.onError(R.string.profile_error_fill_correctly)
        } catch (throwable: StateNotFoundThrowable) {
            listener.onError(R.string.profile_error_state_not_found)
        } catch (throwable: StateListErrorThrowable) {
            // The listener hears nothing here; the outcome arrives later, when the view calls
            // retryLoad after a successful reload.
            isRetryPending = true
            loadStates()
        }
    }

    override fun isValid(): Boolean {
        val statesResource = states.value
        // Only a missing or ERROR list counts as a list failure; a LOADING or empty response has
        // no PagedList data and ends in StateNotFoundThrowable instead.
        if (statesResource == null || statesResource.status == Status.ERROR) {
            throw StateListErrorThrowable()
        }

        (statesResource.data as? PagedList<State>)?.items?.let { items ->
            val state = items.find { it.slug == selectedState.get() }
            // For example, a selectedState of "SP" matches the item whose slug is "SP", and that
            // item's resourceUri becomes the submitted value.
            if (state != null) {
                selectedStateCode = state.resourceUri
                return true
            }
        }

        throw StateNotFoundThrowable()
    }

    fun retryLoad() {
        // Does nothing if submit was never called.
        listener?.let {
            submit(it)
        }
    }
}
