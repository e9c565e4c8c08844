/*
 * Renders the place-of-birth profile step as a dropdown of state slugs and reacts to the view
 * model's state-list LiveData. The dropdown starts with a fixed list, and each successful remote
 * load replaces it with the loaded slugs. When the view model has flagged a pending retry after a
 * failed submit, the same observer shows a loading dialog while the list reloads. It shows a toast
 * on failure, and on success it clears the flag and resubmits the step through the view model.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import app.databinding.ProfileCustomViewPlaceOfBirthBinding
import app.ui.dialog.LoadingDialog
import app.location.State
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.paging.PagedList

class ProfileStepPlaceOfBirthView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<ProfileStepPlaceOfBirthViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    /**
     * Resolved through Koin from the activity returned by MyViewModelInjector, with the profile
     * step as its parameter; it is created on first access in init, and its own init starts
     * loading states.
     */
    override val viewModel: ProfileStepPlaceOfBirthViewModel by MyViewModelInjector(context).activity.inject {
        parametersOf(profileStep)
    }

    var binding: ProfileCustomViewPlaceOfBirthBinding

    private var loadingDialog: LoadingDialog? = null

    init {
        // Inflated and attached to this view, and it must exist before showStates and bindStates,
        // since both write into dropdownText.
        binding = ProfileCustomViewPlaceOfBirthBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        showStates()

        // Created before observing because observe can deliver the current value at once; without
        // it, a LOADING value during a pending retry would find no dialog to show.
        createLoadingDialog()
        bindStates()
    }

    private fun bindStates() {
        viewModel.states.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                // Every successful emission swaps the fixed list for the remote slugs; if the data
                // is not a PagedList or has no items, the dropdown is emptied.
                setStateAdapter(
                    (response.data as? PagedList<State>)?.items?.map { it.slug } ?: listOf(),
                    binding.dropdownText
                )
            }

            // The dialog and toast are only for a submit that is waiting on the state list, so
            // ordinary loads stop here.
            if (!viewModel.isRetryPending) {
                return@observe
            }

            when (response.status) {
                Status.LOADING -> {
                    loadingDialog?.show()
                }
                // The error is cast to CustomThrowable, the type loadStates wraps failures in, and
                // its resource message is shown.
                Status.EMPTY_RESPONSE, Status.ERROR -> {
                    loadingDialog?.cancel()
                    Toast.makeText(
                        context,
                        (response.error as CustomThrowable).resourceMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    loadingDialog?.cancel()
                    // Cleared before retryLoad so that later emissions of the list take the early
                    // return above instead of resubmitting again.
                    viewModel.isRetryPending = false
                    viewModel.retryLoad()
                }
            }
        }
    }

    private fun setStateAdapter(states: List<String>, autoCompleteTextView: AutoCompleteTextView) {
        autoCompleteTextView.setAdapter(
            ArrayAdapter(
                this.context,
                R.layout.item_autocomplete_textview_donnation,
                states
            )
        )
        autoCompleteTextView.setListSelection(0)
    }

    private fun showStates() {
        setStateAdapter(getStateList(), binding.dropdownText)
    }

    private fun createLoadingDialog() {
        loadingDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_rg_loading_states_title,
                R.string.profile_item_rg_loading_states_subtitle
            )
            .build()
    }

    /**
     * Fixed slugs shown until the first successful load replaces the adapter; they are only
     * suggestions, because isValid checks the entered text against the loaded list.
     */
    private fun getStateList() = listOf(
        "AC",
        "AL",
        "AP",
        "AM",
        "BA",
        "CE",
        "ES",
        "GO",
        "MA",
        "MT",
        "MS",
        "MG",
        "PA",
        "PB",
        "PR",
        "PE",
        "PI",
        "RJ",
        "RN",
        "RS",
        "RO",
        "RR",
        "SC",
        "SP",
        "SE",
        "TO",
        "DF"
    )
}
