/*
 * Address step view: it restricts a country picker to the countries the ViewModel loads, keeps the
 * ViewModel's country code in step with the picker, and shows loading dialogs and error toasts for
 * the country list and the postal-code lookup. The ViewModel comes from Koin through the hosting
 * activity and is handed to the data-binding layout, which observes it through the view lifecycle
 * owner. Construction runs in a fixed order: binding first, then listeners and observers, then the
 * dialogs.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import app.databinding.ProfileCustomViewAddressBinding
import app.ui.dialog.LoadingDialog
import location.Country
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.paging.PagedList

class ProfileStepAddressView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CustomView<ProfileStepAddressViewModel>(
        profileStep,
        viewLifecycleOwner,
        context,
        attrs,
        defStyleAttr,
    ) {

    private val defaultCountryCode = "BR"

    /**
     * Lazy Koin lookup through the activity, passing this step as the parameter; the first read
     * happens inside the binding setup below.
     */
    override val viewModel: ProfileStepAddressViewModel by MyViewModelInjector(context).activity.inject {
        parametersOf(profileStep)
    }

    private var countriesDialog: LoadingDialog? = null
    private var addressDialog: LoadingDialog? = null

    var binding: ProfileCustomViewAddressBinding = ProfileCustomViewAddressBinding.inflate(
        LayoutInflater.from(context), this, true
    ).apply {
        // Without a lifecycle owner, data-binding expressions would not react to LiveData changes.
        lifecycleOwner = this@ProfileStepAddressView.viewLifecycleOwner
        setViewModel(this@ProfileStepAddressView.viewModel)
    }

    init {
        setupViews()
        bindCountries()
        bindAddress()

        createCountriesDialog()
        createAddressDialog()
    }

    fun setupViews() {
        binding.countryPicker.setOnCountryChangeListener {
            val selectedCountryNameCode = binding.countryPicker.selectedCountryNameCode

            viewModel.countryCodeField.set(selectedCountryNameCode)
            // Any country other than BR checks the ViewModel flag, e.g. picking PT gives true and
            // going back to BR gives false.
            viewModel.setChecked(selectedCountryNameCode != defaultCountryCode)
        }

        binding.countryPicker.setCountryForNameCode(defaultCountryCode)
        // Set directly so the field holds BR from the start.
        viewModel.countryCodeField.set(defaultCountryCode)
    }

    fun bindAddress() {
        viewModel.cepResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    addressDialog?.cancel()
                }
                Status.LOADING -> {
                    addressDialog?.show()
                }
                Status.EMPTY_RESPONSE, Status.ERROR -> {
                    addressDialog?.cancel()
                    // The toast text is the resource id carried by the error.
                    Toast.makeText(context, (response.error as CustomThrowable).resourceMessage, Toast.LENGTH_LONG)
                        .show()
                }
                else -> {}
            }
        }
    }

    fun bindCountries() {
        viewModel.countryListLiveData.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                val countries = (response.data as PagedList<Country>).items

                // Runs on every successful emission, even after the retry flag is cleared; codes
                // are joined as, for example, "BR,PT,US".
                binding.countryPicker.setCustomMasterCountries(
                    countries.joinToString(",") { it.nameCode }
                )
            }

            // Dialog and toast handling applies only while loadCountriesAgain is set.
            if (!viewModel.loadCountriesAgain) return@observe

            when (response.status) {
                Status.SUCCESS -> {
                    countriesDialog?.cancel()
                    // Clearing the flag first means this observer calls retry only on the first
                    // success while the flag is set, and later emissions just refresh the picker.
                    viewModel.loadCountriesAgain = false
                    viewModel.retry()
                }
                Status.LOADING -> {
                    countriesDialog?.show()
                }
                Status.EMPTY_RESPONSE, Status.ERROR -> {
                    countriesDialog?.cancel()
                    Toast.makeText(context, (response.error as CustomThrowable).resourceMessage, Toast.LENGTH_LONG)
                        .show()
                }
                else -> {}
            }
        }
    }

    fun createAddressDialog() {
        addressDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_cep_loading_address_title,
                R.string.profile_item_cep_loading_address_subtitle,
            )
            .build()
    }

    fun createCountriesDialog() {
        countriesDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_cep_loading_countries_title,
                R.string.profile_item_cep_loading_countries_subtitle,
            )
            .build()
    }
}
