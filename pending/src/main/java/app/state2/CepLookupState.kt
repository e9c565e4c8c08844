/*
 * Watches the postal code typed into cepField and asks the view model to search for its address
 * once the input is long enough and new. The change callback keeps cep (latest input) and
 * requestedCep (last value searched) apart, and isReady and getCache rely on that pair and on
 * addressResource, which this class reads but never writes. Only isReady rejects input that was
 * never searched or an address that has not loaded.
 */
package app.state2

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.location.Address
import app.resources.Response2
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.AddressNotLoadedThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CEPNotValidThrowable

class CepLookupState(viewModel: ProfileStepAddressViewModel) : StateSource {
    private val viewModel = viewModel
    val cepField = ObservableField<String>()
    val addressResource = MutableLiveData<Response2>()

    /**
     * Latest input, which can be shorter than cepLength, unlike requestedCep.
     */
    private var cep = ""
    private var requestedCep = "999999999"

    // Minimum input length before the address is looked up
    private val cepLength = 9

    init {
        cepField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on every change, and a null value counts as empty. An 8-character input
                // updates only cep, so cep and requestedCep then differ and isReady throws. A
                // 9-character or longer input that differs from the last request starts one search
                // and becomes requestedCep, so setting the same value again searches nothing.
                cep = cepField.get() ?: ""

                if (cep.length >= cepLength) {
                    if (cep != requestedCep) {
                        requestedCep = cep
                        viewModel.searchAddressByCep(requestedCep)
                    }
                }
            }
        })
    }

    override fun getCache(): HashMap<String, Any?> {
        // If the loaded data is absent or of another type, the result is an empty map, not partial
        // data.
        val address = addressResource.value?.data as? Address

        // Uses the same eleven keys as ForeignAddressStep.getCache, with the international ones
        // set to null here.
        return if (address != null) hashMapOf(
            "country" to address.countryUri,
            "city" to address.cityUri,
            "uf" to address.stateUri,
            "cep" to requestedCep,
            "neighborhood" to viewModel.neighborhood.get(),
            "address" to viewModel.address.get(),
            "address_number" to viewModel.addressNumber.get(),
            "complement" to viewModel.complement.get(),
            "international_zip_code" to null,
            "international_city" to null,
            "international_state" to null
        ) else hashMapOf()
    }

    override fun isReady(): Boolean {
        // Fails first when the current input was never searched, which includes the time before
        // any input, since cep starts empty.
        if (cep != requestedCep) throw CEPNotValidThrowable()

        if (addressResource.value?.status == Status.SUCCESS) {
            val address = viewModel.address.get()
            val number = viewModel.addressNumber.get()
            val neighborhood = viewModel.neighborhood.get()
            val uf = viewModel.uf.get()
            val city = viewModel.city.get()
            val country = viewModel.country.get()

            // All six checks run before the combined result, so every empty field gets its error,
            // not just the first one.
            validateRequired(address, viewModel.addressError)
            validateRequired(number, viewModel.addressNumberError)
            validateRequired(neighborhood, viewModel.neighborhoodError)
            validateRequired(uf, viewModel.ufError)
            validateRequired(city, viewModel.cityError)
            validateRequired(country, viewModel.countryError)

            return !address.isNullOrEmpty() &&
                    !number.isNullOrEmpty() &&
                    !neighborhood.isNullOrEmpty() &&
                    !uf.isNullOrEmpty() &&
                    !city.isNullOrEmpty() &&
                    !country.isNullOrEmpty() &&
                    cep == requestedCep &&
                    addressResource.value?.status == Status.SUCCESS
        } else {
            // No response yet, or any status other than SUCCESS, is reported by throwing instead
            // of returning false.
            throw AddressNotLoadedThrowable()
        }
    }

    companion object {

        private fun validateRequired(field: String?, error: MutableLiveData<Int>) {
            if (field.isNullOrEmpty()) error.m(R.string.profile_flow_errors_mandatory_field)
        }
    }
}
