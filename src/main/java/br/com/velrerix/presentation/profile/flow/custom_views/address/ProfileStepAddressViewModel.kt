/*
 * View model for an address step in the profile flow. It either looks an address up by CEP or
 * takes a country input, depending on whether the secondary option is checked. loadAddressByCep
 * and loadCountries run use cases in viewModelScope and publish Response2 states through cepState
 * and countryState. loadAddressByCep also copies the found address into the observable fields.
 * submit validates whichever lookup isChecked selects and reports to a ProfileStepListener2, which
 * it keeps so retry can submit again.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import addressform.CepLookup
import addressform.CepLookupState
import addressform.TextInputState
import androidx.databinding.Observable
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
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.AddressNotLoadedThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CEPNotValidThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryNotFoundThrowable
import kotlinx.coroutines.launch
import app.location.Address
import app.resources.Response2
import steps.FinishedStepResult
import location.usecase.CountryListUseCase
import location.usecase.LocationSearchUseCase
import util.single.LiveDataUtils
import java.util.HashMap

class ProfileStepAddressViewModel(
    profileStep: ProfileStep,
    private val getAddressFromCepUseCase: LocationSearchUseCase,
    private val listCountriesUseCase: CountryListUseCase
) : ProfileStepBaseViewModel(profileStep) {
    /**
     * Null until the first submit; retry does nothing before then.
     */
    private var listener: ProfileStepListener2? = null
    private val countryState = TextInputState(this)
    var loadCountriesAgain = true
    val cepState = CepLookupState(this)

    /**
     * Starts with the step title; the callback registered in init switches it whenever the
     * secondary option toggles.
     */
    val primaryValueField = ObservableField(profileStep.title)

    val addressField = ObservableField<String>()
    val countryField = ObservableField<String>()
    val countryCodeField = ObservableField<String>()
    val zipCodeField = ObservableField<String>()
    val neighborhoodField = ObservableField<String>()
    val cityField = ObservableField<String>()
    val stateField = ObservableField<String>()
    val ufField = ObservableField<String>()
    val cityUriField = ObservableField<String>()
    val countryUriField = ObservableField<String>()
    val stateUriField = ObservableField<String>()
    val neighborhoodUriField = ObservableField<String>()
    val stateCodeField = ObservableField<String>()
    val cityCodeField = ObservableField<String>()

    val cepResult: LiveData<Response2<Any?>> get() = cepState.result
    val cepField get() = cepState.cepField
    val countryValue get() = countryState.countryValue
    val countryListLiveData: LiveData<Response2<Any?>> get() = countryState.countries

    /**
     * Read from cepLookup, so the map returned depends on the checkbox state at the moment of
     * reading.
     */
    val fields: HashMap<String, Any?>
        get() = cepLookup.fields

    /**
     * Each error holder carries a string resource id, with null meaning no message; the view
     * observes them.
     */
    val cepError: MutableLiveData<Int?> = MutableLiveData(null)
    val addressState: MutableLiveData<Int?> = MutableLiveData(null)
    val countryError: MutableLiveData<Int?> = MutableLiveData(null)
    val cityError: MutableLiveData<Int?> = MutableLiveData(null)
    val zipCodeError: MutableLiveData<Int?> = MutableLiveData(null)
    val stateError: MutableLiveData<Int?> = MutableLiveData(null)
    val cepLoadError: MutableLiveData<Int?> = MutableLiveData(null)
    val ufError: MutableLiveData<Int?> = MutableLiveData(null)
    val countryCodeError: MutableLiveData<Int?> = MutableLiveData(null)
    val cityCodeError: MutableLiveData<Int?> = MutableLiveData(null)
    val stateCodeError: MutableLiveData<Int?> = MutableLiveData(null)
    val ufCodeError: MutableLiveData<Int?> = MutableLiveData(null)
    val neighborhoodCodeError: MutableLiveData<Int?> = MutableLiveData(null)

    // Country input when the secondary option is checked, CEP lookup otherwise
    val cepLookup: CepLookup get() = if (isChecked) countryState else cepState

    init {
        // Countries are requested as soon as the view model is built, so the list is usually ready
        // before the user switches to country input.
        loadCountries()

        secondaryField?.checked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                primaryValueField.set(
                    if (secondaryField?.checked?.get() == true) {
                        // A missing secondTitle shows an empty title rather than null.
                        profileStep.secondTitle ?: ""
                    } else {
                        profileStep.title
                    }
                )
            }
        })
    }

    override fun submit(listener: ProfileStepListener2) {
        this.listener = listener

        // While a CEP lookup is in flight there is no result to validate, so the user is told to
        // wait and nothing else happens.
        if (cepState.result.value?.status == Status.LOADING) {
            listener.onError(R.string.profile_error_please_wait)
            return
        }

        try {
            // isValid on the selected lookup may throw; each thrown type below maps to its own
            // message and side effect.
            if (cepLookup.isValid()) listener.onSuccess(getSecondaryValue()) else listener.onError(R.string.profile_error_fill_correctly)
        } catch (throwable: CountryNotFoundThrowable) {
            listener.onError(R.string.profile_error_country_not_found)
        } catch (throwable: CountryListErrorThrowable) {
            // No listener callback here: the country list is requested again and the outcome
            // surfaces through countryListLiveData.
            loadCountriesAgain = true
            loadCountries()
        } catch (throwable: CEPNotValidThrowable) {
            cepError.postValue(R.string.profile_flow_errors_invalid_cep)
            listener.onError(R.string.profile_error_cep_invalid)
        } catch (throwable: AddressNotLoadedThrowable) {
            cepError.postValue(R.string.profile_flow_errors_invalid_cep_load_address)
            listener.onError(R.string.profile_error_fill_correctly)
            // Starts a fresh lookup with the current CEP text, or an empty string when the field
            // holds null.
            loadAddressByCep(cepField.get() ?: "")
        }
    }

    /**
     * False whenever secondaryField or its checked flag is absent.
     */
    val isChecked: Boolean
        get() = secondaryField?.checked?.get() ?: false

    fun setChecked(value: Boolean) {
        // Does nothing without secondaryField; when it does set the flag, the init callback
        // updates primaryValueField.
        secondaryField?.checked?.set(value)
    }

    fun loadAddressByCep(cep: String) {
        // Set synchronously with value rather than postValue, so a submit right after this call
        // already sees LOADING.
        cepState.result.value = Response2.loading()

        viewModelScope.launch {
            when (val response = getAddressFromCepUseCase.search(cep)) {
                is Result.Success<*> -> {
                    val address = response.data as Address
                    cepState.result.postValue(Response2.success(address))
                    // Only address, zip, neighborhood, city and state are filled; the other fields
                    // stay untouched.
                    addressField.set(address.address)
                    zipCodeField.set(address.zipCode)
                    neighborhoodField.set(address.neighborhood)
                    cityField.set(address.city)
                    stateField.set(address.state)
                }

                is Result.Error -> {
                    // On failure the fields keep whatever an earlier successful lookup put in
                    // them.
                    cepState.result.postValue(
                        Response2.error(
                            CustomThrowable(
                                R.string.profile_error_cep_retrieve_error,
                                "Não foi possível resgatar o CEP"
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Carries no fields map, only the step and its deep-link jump.
     */
    override fun getPrimaryValue(): FinishedStepResult = FinishedStepResult(profileStep, null, profileStep.deepLinkJump)

    fun loadCountries() {
        // A list that already loaded successfully is not fetched again; only
        // LiveDataUtils.clearError runs on it before returning.
        if (countryState.countries.value?.status == Status.SUCCESS) {
            LiveDataUtils.clearError(countryState.countries)
            return
        }

        // postValue here, unlike loadAddressByCep, so LOADING shows up only once the main thread
        // processes it.
        countryState.countries.postValue(Response2.loading())

        viewModelScope.launch {
            when (val response = listCountriesUseCase.loadCountries(0, 0)) {
                is Result.Success<*> -> {
                    countryState.countries.postValue(Response2.success(response.data))
                }

                is Result.Error -> {
                    countryState.countries.postValue(
                        Response2.error(
                            CustomThrowable(
                                R.string.profile_error_countries_retrieve_error,
                                response.errorMessage ?: "Não foi possível carregar países. Tente novamente em instantes."
                            )
                        )
                    )
                }
            }
        }
    }

    override fun getSecondaryValue(): FinishedStepResult {
        // The action is the secondary field's value when present, else the step's deepLinkAction.
        // For example, with no secondaryField the action is profileStep.deepLinkAction.
        return FinishedStepResult(profileStep, fields, secondaryField?.value ?: profileStep.deepLinkAction).apply {
            // Read from cepState even in country mode; it is null unless the CEP result holds an
            // Address.
            address = cepState.result.value?.data as? Address
        }
    }

    /**
     * isValid catches the CEP and address exceptions itself; submit calls cepLookup directly so
     * its matching catch branches receive these two.
     */
    override fun isValid(): Boolean {
        // CountryNotFoundThrowable and CountryListErrorThrowable are not caught here and reach the
        // caller.
        return try {
            cepLookup.isValid()
        } catch (throwable: CEPNotValidThrowable) {
            cepError.postValue(R.string.profile_flow_errors_invalid_cep)
            false
        } catch (throwable: AddressNotLoadedThrowable) {
            cepError.postValue(R.string.profile_flow_errors_invalid_cep_load_address)
            false
        }
    }

    fun retry() {
        // Reruns the whole submit, including the loading check and the exception branches, with
        // the last listener.
        listener?.let { submit(it) }
    }
}
