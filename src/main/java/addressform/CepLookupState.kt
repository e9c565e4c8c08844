/*
 * Tracks a CEP typed for a Brazilian address, asks the view model to look it up, and judges the
 * step against that lookup. The field callback keeps both the typed CEP and the last one
 * requested. Nothing in this class sets result, which holds the lookup response, and both isValid
 * and fields read it.
 */
package addressform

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

/**
 * Brazilian address by CEP: once the typed CEP is long enough the view model looks it up, and
 * [result] holds the [Address] found. The step is valid only for the CEP that was looked up.
 */
class CepLookupState(private val viewModel: ProfileStepAddressViewModel) : CepLookup {
    val cepField = ObservableField<String>()
    val result = MutableLiveData<Response2<Any?>>()

    private var cep = ""
    private var requestedCep = ""

    /**
     * This runs on every edit. A 9-character CEP such as 12345-678 is requested once; typing it
     * again, or shortening it, sends no new request.
     */
    init {
        cepField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                cep = cepField.get() ?: ""
                if (cep.length >= CEP_LENGTH && cep != requestedCep) {
                    requestedCep = cep
                    viewModel.loadAddressByCep(cep)
                }
            }
        })
    }

    override val fields: HashMap<String, Any?>
        get() {
            // This is empty until result holds an Address, for example while loading or after an
            // error. The CEP sent is the one requested, and the international keys are null.
            val address = result.value?.data as? Address ?: return hashMapOf()
            return hashMapOf(
                "country" to address.countryUri,
                "city" to address.cityUri,
                "uf" to address.stateUri,
                "cep" to requestedCep,
                "neighborhood" to viewModel.neighborhoodField.get(),
                "address" to viewModel.addressField.get(),
                "international_zip_code" to null,
                "international_city" to null,
                "international_state" to null,
            )
        }

    override fun isValid(): Boolean {
        // The throws come in this order: first a CEP that is short or was never requested, then a
        // lookup that did not succeed. Field errors are set only after both pass.
        if (cep.length < CEP_LENGTH || cep != requestedCep) throw CEPNotValidThrowable()
        if (result.value?.status != Status.SUCCESS) throw AddressNotLoadedThrowable()

        // Every required call runs before all is checked, so each empty field shows its error, not
        // just the first one.
        val checks = listOf(
            required(viewModel.addressField.get(), viewModel.addressState),
            required(viewModel.neighborhoodField.get(), viewModel.neighborhoodCodeError),
            required(viewModel.cityField.get(), viewModel.cityError),
            required(viewModel.stateField.get(), viewModel.stateError),
        )
        return checks.all { it }
    }

    companion object {
        private const val CEP_LENGTH = 9

        /** Flags an empty field with the mandatory-field error, and clears it once filled. */
        internal fun required(value: String?, error: MutableLiveData<Int?>): Boolean {
            error.value = if (value.isNullOrBlank()) R.string.profile_flow_errors_mandatory_field else null
            return !value.isNullOrBlank()
        }
    }
}
