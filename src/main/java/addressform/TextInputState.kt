/*
 * Validates an address typed for a country outside Brazil and resolves its country from the loaded
 * list. isValid stores the matched country's id, and fields then sends it. Until isValid finds a
 * country, fields carries an empty country, and the CEP-lookup keys are always sent as null.
 */
package addressform

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.paging.PagedList
import app.resources.Response2
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryNotFoundThrowable
import location.Country

/**
 * Address typed in for a country other than Brazil: free-text fields plus the country picked
 * (by its code, or by name in [countryValue]) from the loaded [countries] list.
 */
class TextInputState(private val viewModel: ProfileStepAddressViewModel) : CepLookup {
    val countryValue = ObservableField<String>()
    val countries = MutableLiveData<Response2<Any?>>()

    private var countryId = ""

    /**
     * Text fields that are absent are sent as empty strings, not null.
     */
    override val fields: HashMap<String, Any?>
        get() = hashMapOf(
            "country" to countryId,
            "address" to (viewModel.addressField.get() ?: ""),
            "neighborhood" to (viewModel.neighborhoodField.get() ?: ""),
            "international_zip_code" to (viewModel.zipCodeField.get() ?: ""),
            "international_city" to (viewModel.cityField.get() ?: ""),
            "international_state" to (viewModel.stateField.get() ?: ""),
            "cep" to null,
            "city" to null,
            "uf" to null,
        )

    override fun isValid(): Boolean {
        // All four required checks run and flag their errors before the country checks can throw.
        val checks = listOf(
            CepLookupState.required(viewModel.addressField.get(), viewModel.addressState),
            CepLookupState.required(viewModel.zipCodeField.get(), viewModel.zipCodeError),
            CepLookupState.required(viewModel.cityField.get(), viewModel.cityError),
            CepLookupState.required(viewModel.stateField.get(), viewModel.stateError),
        )

        val loaded = countries.value
        // Only a missing or failed response throws here. Any other response whose data is not a
        // PagedList is read as an empty list, which ends in CountryNotFoundThrowable.
        if (loaded == null || loaded.status == Status.ERROR) throw CountryListErrorThrowable()

        @Suppress("UNCHECKED_CAST")
        val list = (loaded.data as? PagedList<Country>)?.items.orEmpty()
        val code = viewModel.countryCodeField.get()
        // The first country that matches either the code or the typed name wins.
        val country = list.firstOrNull { it.nameCode == code || it.name == countryValue.get() }
            ?: throw CountryNotFoundThrowable()
        countryId = country.id

        return checks.all { it }
    }
}
