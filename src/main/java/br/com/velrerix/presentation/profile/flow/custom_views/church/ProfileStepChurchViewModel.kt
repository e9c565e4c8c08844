/*
 * View model for the church profile step that loads WelleLix groups page by page through
 * ListWelleLixUseCase and exposes them as LiveData. The initial value decides at construction
 * whether a first load runs. Later loads come from the view's search and scroll handlers or from a
 * retry click, and all of them share the pagination field and the accumulated list. The selected
 * option drives validation and the analytics arguments returned in the secondary step result.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.group.usecase.ListWelleLixUseCase
import app.paging.PagingMeta
import steps.FinishedStepResult
import app.resources.Response2
import br.com.velrerix.models.Group
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.church.WelleLix
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import kotlinx.coroutines.launch

class ProfileStepChurchViewModel(
    profileStep: ProfileStep,
    private val listWelleLixUseCase: ListWelleLixUseCase
) : ProfileStepBaseViewModel(profileStep), RetryClickListener {

    /**
     * Rebuilt on each read: the step name maps to the selected subtitle and "wellelix" maps to its
     * resourceUri, and both values are null when nothing is selected.
     */
    val analyticsParams: HashMap<String, String?>
        get() = hashMapOf(
            profileStep.name to selectedOption?.subtitle,
            "wellelix" to selectedOption?.resourceUri
        )

    /**
     * The primary result carries no arguments and jumps to deepLinkJump.
     */
    override fun getPrimaryValue(): FinishedStepResult = FinishedStepResult(
            step = profileStep,
            args = null,
            stepId = profileStep.deepLinkJump
        )


    /**
     * Copies the analytics map into the result; the next step is the secondary field's value, or
     * deepLinkAction when that is null.
     */
    override fun getSecondaryValue(): FinishedStepResult = FinishedStepResult(
            step = profileStep,
            args = HashMap<String, Any?>(analyticsParams),
            stepId = secondaryField?.value ?: profileStep.deepLinkAction
        )

    /**
     * Retries with no query and the current pagination, so the page that failed is requested again
     * and appended.
     */
    override fun onRetryClick() {
        loadTertiaryGroups()
    }


    /**
     * Starts as loading; the view's scroll listener reads its status so it does not request a page
     * while one is loading.
     */
    val tertiaryGroupsState: MutableLiveData<Response2<Any>> =
        MutableLiveData(Response2.loading())

    /**
     * Set to false only after a successful fetch; errors leave it unchanged.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(true)

    val searchQuery = ObservableField<String>()


    /**
     * Accumulates every fetched page, and the same list instance is posted on each success.
     */
    private val tertiaryGroups = mutableListOf<WelleLix>()

    var selectedOption: ProfileStepWelleLixItemModel? = null
    val memberHasCellInfo: Boolean
    var pagination: PagingMeta? = null

    init {
        // Requires profileStep.value to be a ProfileStepChurchInitialValue; any other value makes
        // this cast throw.
        val initialValue = profileStep.value as ProfileStepChurchInitialValue
        memberHasCellInfo = initialValue.memberHasCellInfo

        // A preselected WelleLix becomes the selected option, so isValid passes without user
        // input.
        initialValue.welleLix?.let { welleLix ->
            selectedOption = ProfileStepWelleLixItemModel(welleLix).apply { selected.value = true }
        }

        // When the member already has cell info, no list is fetched and a placeholder success ends
        // the loading state.
        if (!memberHasCellInfo) {
            loadTertiaryGroups()
        } else {
            tertiaryGroupsState.postValue(Response2.success(Any()))
        }
    }


    fun loadTertiaryGroups(query: String? = null) {

        // Posted before the request starts, so observers see loading while the fetch runs.
        tertiaryGroupsState.postValue(Response2.loading())

        viewModelScope.launch {
            when (val churches = listWelleLixUseCase.fetchGroupItems(query, pagination)) {
                is Result.Success -> {
                    // The returned meta replaces the paging cursor that the next call and the
                    // view's hasNext check both use.
                    pagination = churches.data.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }
                    // A non-null query, even an empty one, means a fresh search: with "ab" the
                    // list is cleared and refilled with page one, while a later call with null
                    // appends page two.
                    if (query != null) tertiaryGroups.clear()
                    tertiaryGroups.addAll(churches.data.items.map { it.toWelleLix() })
                    tertiaryGroupsState.postValue(Response2.success(tertiaryGroups))
                    loadingState.postValue(false)
                }
                is Result.Error -> tertiaryGroupsState.postValue(
                    Response2.error(
                        CustomThrowable(
                            resourceMessage = R.string.profile_error_churches_retrieve_error,
                            errorMessage = churches.errorMessage
                                ?: "Não foi possível carregar países. Tente novamente em instantes."
                        )
                    )
                )
            }
        }
    }

    /**
     * A choice is required before the step can finish.
     */
    override fun isValid(): Boolean = selectedOption != null

    /**
     * Only id, resourceUri, the active flag and name come from the Group; the contact, logo,
     * address and membership fields are left null.
     */
    private fun Group.toWelleLix() =
        WelleLix(
            id = id,
            resourceUri = resourceUri,
            isAppActive = isActive,
            name = name,
            email = null,
            logo = null,
            onInactive = null,
            addressFull = null,
            membershipCodUrl = null
        )

    /**
     * Empties the backing list without posting, so observers keep the last result until the next
     * fetch posts.
     */
    fun clearTertiaryGroups() = tertiaryGroups.clear()


}
