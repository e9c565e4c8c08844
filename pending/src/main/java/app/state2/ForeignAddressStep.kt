/*
 * Checks and exports a foreign address taken from the view model's international fields, and turns
 * the chosen country name into its uri using a loaded country list. isReady marks empty required
 * fields, then looks up selectedCountry in countries and stores the match in country. getCache
 * reads that field, so it only carries a country after isReady has found one.
 */
package app.state2

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.location.Country
import app.paging.PagedList
import app.resources.Response2
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryNotFoundThrowable

class ForeignAddressStep(viewModel: ProfileStepAddressViewModel) : StateSource {
    val viewModel = viewModel
    /**
     * Display name to match against Country.name, while country holds the uri found for it.
     */
    var selectedCountry = ObservableField<String>()
    var country = ""
    val countries = MutableLiveData<Response2>()

    override fun getCache(): HashMap<String, Any?> {
        return hashMapOf(
            "country" to country,
            "address" to (viewModel.internationalAddress.get() ?: ""),
            "address_number" to (viewModel.internationalNumber.get() ?: ""),
            "complement" to (viewModel.internationalComplement.get() ?: ""),
            "neighborhood" to (viewModel.internationalNeighborhood.get() ?: ""),
            "international_zip_code" to (viewModel.internationalZipCode.get() ?: ""),
            "international_city" to (viewModel.internationalCity.get() ?: ""),
            "international_state" to (viewModel.internationalState.get() ?: ""),
            "cep" to null,
            "city" to null,
            "uf" to null
        )
    }

    override fun isReady(): Boolean {
        // Neighborhood and complement are not required here, though getCache still exports them.
        val international_address = viewModel.internationalAddress.get()
        val international_number = viewModel.internationalNumber.get()
        val international_zip_code = viewModel.internationalZipCode.get()
        val international_city = viewModel.internationalCity.get()
        val international_state = viewModel.internationalState.get()

        validateRequired(international_address, viewModel.internationalAddressError)
        validateRequired(international_number, viewModel.internationalNumberError)
        validateRequired(international_zip_code, viewModel.internationalZipCodeError)
        validateRequired(international_city, viewModel.internationalCityError)
        validateRequired(international_state, viewModel.internationalStateError)

        // Runs after the field checks, so their errors are already marked when this throws. Any
        // status other than ERROR goes on to the lookup below.
        if (countries.value == null || countries.value?.status == Status.ERROR) throw CountryListErrorThrowable()

        val countryList = (countries.value?.data as? PagedList<Country>)?.items

        // The let block yields Unit, so the throw happens only when no item's name equals
        // selectedCountry or the list is missing, for example when the data is of another type. A
        // match overwrites country even if the method then returns false.
        countryList?.firstOrNull { it.name == selectedCountry.get() }
            ?.let { country = it.uri } ?: throw CountryNotFoundThrowable()


        // The country is not part of this result because a failed match has already thrown.
        return !international_address.isNullOrEmpty() &&
                !international_number.isNullOrEmpty() &&
                !international_zip_code.isNullOrEmpty() &&
                !international_city.isNullOrEmpty() &&
                !international_state.isNullOrEmpty()
    }

    companion object {

        private fun validateRequired(field: String?, error: MutableLiveData<Int>) {
            if (field.isNullOrEmpty()) error.m(R.string.profile_flow_errors_mandatory_field)
        }
    }
}
