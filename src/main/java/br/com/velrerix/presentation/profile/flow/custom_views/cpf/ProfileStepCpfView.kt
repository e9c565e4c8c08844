/*
 * Builds a profile step view with a CPF field, a country picker and a state dropdown, all bound to
 * ProfileStepCpfViewModel. The init block inflates the binding first, then wires the CPF field,
 * fills the dropdown with fixed codes, registers the country and state observers and builds their
 * loading dialogs. A successful countries result limits the picker and maps the chosen country
 * into the view model's texts; a successful states result replaces the dropdown contents. The view
 * model flags isEnabled and isShouldValidate gate the dialogs and error toasts, and each is turned
 * off after its first success.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import app.databinding.ProfileCustomViewCpfBinding
import app.ui.dialog.LoadingDialog
import location.Country
import app.location.State
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.paging.PagedList

class ProfileStepCpfView @JvmOverloads constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<ProfileStepCpfViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {

    override val viewModel by MyViewModelInjector(context).activity.inject<ProfileStepCpfViewModel> { parametersOf(profileStep) }

    var binding: ProfileCustomViewCpfBinding

    private var countriesDialog: LoadingDialog? = null
    private var statesDialog: LoadingDialog? = null

    private val defaultCountryCode = "BR"

    private var countries: PagedList<Country>? = null

    /**
     * If an observer fires before the dialogs below are built, its safe calls skip show and
     * cancel.
     */
    init {
        binding = ProfileCustomViewCpfBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        setupCpfField()

        setupStates()
        observeCountries()
        observeStates()
        showCountriesLoading()
        showStatesLoading()
    }

    private fun getStateList(): List<String> {
        // Holds 27 fixed two-letter codes that fill the dropdown until a successful states result
        // replaces them.
        return listOf(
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

    @VisibleForTesting
    fun setupCpfField() {
        // The watcher is attached only when the view model supplies one, and the input type
        // overrides the layout's only when non-null.
        viewModel.createTextWatcher(
            binding.cpfEditText
        )?.let {
            binding.cpfEditText.addTextChangedListener(it)
        }

        viewModel.inputType?.let {
            binding.cpfEditText.inputType = it
        }
    }

    @VisibleForTesting
    fun observeCountries() {
        viewModel.countriesResult.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                countries = response.data as PagedList<Country>
                // Joins the codes with commas, for example "BR,AR", which limits the picker to
                // those countries.
                binding.countryCodePicker.setCustomMasterCountries(countries?.items?.joinToString(separator = ",") { it.nameCode })

                // Runs on every success, registering the listener again and resetting the picker
                // to the default country.
                setupCountryListener()
            }

            // Once isEnabled is false, later results still update the picker but show no dialog or
            // toast.
            if (!viewModel.isEnabled) return@observe

            when (response.status) {
                Status.LOADING -> countriesDialog?.show()

                Status.EMPTY_RESPONSE, Status.ERROR -> {
                    countriesDialog?.cancel()

                    // The error branch needs response.error to be a CustomThrowable; anything else
                    // makes the cast throw.
                    Toast.makeText(context, (response.error as CustomThrowable).resourceMessage, Toast.LENGTH_LONG).show()
                }

                Status.SUCCESS -> {
                    countriesDialog?.cancel()

                    viewModel.isEnabled = false
                }

                else -> {}
            }
        }
    }

    @VisibleForTesting
    fun observeStates() {
        viewModel.statesLiveData.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                // The safe cast means data that is not a PagedList yields an empty list and clears
                // the dropdown.
                val nameStates = (response.data as? PagedList<State>)?.items?.map { state -> state.slug } ?: emptyList()
                setAdapterItems(nameStates, binding.genderText)
            }

            // Same gating as for countries, but on isShouldValidate, which is cleared after the
            // first successful result.
            if (!viewModel.isShouldValidate) return@observe

            when (response.status) {
                Status.LOADING -> statesDialog?.show()

                Status.EMPTY_RESPONSE, Status.ERROR -> {
                    statesDialog?.cancel()

                    Toast.makeText(context, (response.error as CustomThrowable).resourceMessage, Toast.LENGTH_LONG).show()
                }

                Status.SUCCESS -> {
                    statesDialog?.cancel()

                    viewModel.isShouldValidate = false
                }

                else -> {}
            }
        }
    }

    private fun setAdapterItems(items: List<String>, autoCompleteTextView: AutoCompleteTextView) {
        // Builds a fresh adapter on every call, so the previous items are dropped rather than
        // merged.
        val adapter = ArrayAdapter(context, R.layout.item_autocomplete_textview_donnation, items)
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.setListSelection(0)
    }

    @VisibleForTesting
    fun showCountriesLoading() {
        // Only builds the dialog; observeCountries shows and cancels it.
        countriesDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_cep_loading_countries_title,
                R.string.profile_item_cep_loading_countries_subtitle
            )
            .build()
    }

    @VisibleForTesting
    fun showStatesLoading() {
        statesDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_rg_loading_states_title,
                R.string.profile_item_rg_loading_states_subtitle
            )
            .build()
    }

    private fun setupCountryListener() {
        binding.countryCodePicker.setOnCountryChangeListener {
            val selectedCountryNameCode = binding.countryCodePicker.selectedCountryNameCode
            // A code with no match in countries sets both texts to null.
            val country = countries?.items?.firstOrNull { it.nameCode == selectedCountryNameCode }
            viewModel.primaryText.set(country?.id)
            viewModel.secondaryText.set(country?.name)

            // Any code other than "BR" counts as international; picking "BR" sets it back to
            // false.
            viewModel.isInternational = selectedCountryNameCode != defaultCountryCode
        }

        // The listener is registered first, so it is in place when the picker moves to the default
        // country.
        binding.countryCodePicker.setCountryForNameCode(defaultCountryCode)
    }

    @VisibleForTesting
    fun setupStates() {
        val stateList = getStateList()

        setAdapterItems(stateList, binding.genderText)
    }
}
