/*
 * Drives the document step of the profile flow, where the user enters either national documents
 * (CPF, issuer, RG state, RG) or an international identification document and issuer. A checkbox
 * on the step's secondary field chooses between the two forms, and a callback on it swaps the step
 * key and clears the other form's values and errors. Country and state lists load when the view
 * model is created and are exposed as LiveData responses. When the step finishes, isValid routes
 * each validation exception to its own error LiveData, and getSecondaryValue passes the active
 * form's data on to the next step.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.DocumentEmptyThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidCpfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgDispatcherThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgThrowable
import document.CpfStepFormData
import document.DocumentStepFormData
import document.ProfileStepDocument
import form.rules.CpfFieldRule
import form.rules.FieldRule
import kotlinx.coroutines.launch
import location.usecase.CountryListUseCase
import location.usecase.StateListUseCase
import app.resources.Response2 as Response
import steps.FinishedStepResult
import livedata.refresh

class ProfileStepCpfViewModel(
    profileStep: ProfileStep,
    private val listCountriesUseCase: CountryListUseCase,
    private val listStatesUseCase: StateListUseCase
) : ProfileStepBaseViewModel(profileStep) {
    var isShouldValidate: Boolean = false

    /**
     * Starts as the step title plus "_alt"; a title of "Docs" gives "Docs_alt". The checkbox
     * callback switches it to secondTitle plus "_alt" and back again.
     */
    val profileStepKey = MutableLiveData("${profileStep.title}_alt")

    /**
     * These three hold string resource ids for the national form's errors and are set only by
     * isValid.
     */
    val cpfError = MutableLiveData<Int>()
    val rgError = MutableLiveData<Int>()
    val rgDispatcherError = MutableLiveData<Int>()

    /**
     * Error ids for the international form: primaryError is for the identification document and
     * secondaryError for the issuer.
     */
    val primaryError = MutableLiveData<Int>()
    val secondaryError = MutableLiveData<Int>()

    val primaryText: ObservableField<String> = ObservableField()
    val secondaryText: ObservableField<String> = ObservableField()

    val countriesResult = MutableLiveData<Response<Any>>()

    private val statesResult = MutableLiveData<Response<Any>>()
    val statesLiveData: LiveData<Response<Any>> = statesResult

    var isEnabled: Boolean = true

    var currentText = ""

    /**
     * Built once and shared by the national form, createTextWatcher and inputType, so typed text
     * is formatted by the same rule the form gets. It must be declared before nationalDocument,
     * which reads it during construction.
     */
    private val inputFormatter: FieldRule = createInputFormatter()

    private val nationalDocument = CpfStepFormData(this, inputFormatter)
    private val internationalDocument = DocumentStepFormData(this)
    val nationalFirstField get() = nationalDocument.getCpf()
    val nationalSecondField get() = nationalDocument.getDocumentIssuer()
    val nationalThirdField get() = nationalDocument.getRgUf()
    val nationalFourthField get() = nationalDocument.getRg()

    val internationalFirstField get() = internationalDocument.getDocumentIssuer()
    val internationalSecondField get() = internationalDocument.getIdentificationDocument()

    val inputType get() = inputFormatter.inputType

    fun createTextWatcher(editText: EditText) = inputFormatter.createWatcher(editText)

    fun createInputFormatter(): FieldRule = CpfFieldRule()

    /**
     * Read through activeDocument on each access, so it follows the checkbox at the moment it is
     * read.
     */
    val validationMap get() = activeDocument.formData

    val activeDocument: ProfileStepDocument
        get() = if (isInternational) internationalDocument else nationalDocument

    /**
     * Both lists start loading as soon as the view model exists, before any screen asks for them.
     */
    init {
        loadCountries()
        loadStates()

        // Switching the document type changes the step key and clears the fields of the other type
        secondaryField?.checked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Checked means international: the CPF is cleared together with its error.
                // Unchecked clears the international document, its issuer and both of their
                // errors. Other national fields and errors are left as they are.
                if (secondaryField?.checked?.get() == true) {
                    profileStepKey.value = "${profileStep.secondTitle}_alt"
                    nationalDocument.getCpf().set(null)

                    clearError(cpfError)
                } else {
                    profileStepKey.value = "${profileStep.title}_alt"
                    internationalDocument.getIdentificationDocument().set(null)
                    internationalDocument.getDocumentIssuer().set(null)

                    clearError(primaryError)
                    clearError(secondaryError)
                }
            }
        })
    }

    /**
     * Backed by the secondary field's checkbox. It reads false when that field or its flag is
     * null, and then setting it does nothing.
     */
    var isInternational: Boolean
        get() = secondaryField?.checked?.get() ?: false
        set(value) { secondaryField?.checked?.set(value) }

    fun loadCountries() {
        // A list that already loaded is refreshed instead of fetched again. In any other state,
        // including an earlier error, it is set to loading and requested again.
        if (countriesResult.value?.status == Status.SUCCESS) {
            countriesResult.refresh()
        } else {
            countriesResult.value = Response.loading()

            viewModelScope.launch {
                val response = listCountriesUseCase.loadCountries(0, 0)

                when (response) {
                    is Result.Success<*> -> {
                        countriesResult.value = Response.success(response.data as Any)
                    }
                    is Result.Error -> {
                        countriesResult.value = Response.error(
                            CustomThrowable(
                                R.string.profile_error_countries_retrieve_error,
                                response.errorMessage
                                    ?: "Não foi possível carregar países. Tente novamente em instantes."
                            )
                        )
                    }
                }
            }
        }
    }

    fun loadStates() {
        // Same caching and retry rule as loadCountries, applied to the states list.
        if (statesResult.value?.status == Status.SUCCESS) {
            statesResult.refresh()
        } else {
            statesResult.value = Response.loading()

            viewModelScope.launch {
                val response = listStatesUseCase.loadStates(0, 0)
                when (response) {
                    is Result.Success<*> -> statesResult.value = Response.success(response.data as Any)
                    is Result.Error -> statesResult.value = Response.error(
                        CustomThrowable(
                            R.string.profile_error_states_retrive_error,
                            response.errorMessage
                                ?: "Não foi possível carregar estados. Tente novamente em instantes."
                        )
                    )
                }
            }
        }
    }

    /**
     * Carries no arguments and jumps to deepLinkJump, or to deepLinkAction when deepLinkJump is
     * null.
     */
    override fun getPrimaryValue(): FinishedStepResult = FinishedStepResult(
        step = profileStep,
        args = null,
        stepId = profileStep.deepLinkJump ?: profileStep.deepLinkAction
    )

    override fun getSecondaryValue(): FinishedStepResult = FinishedStepResult(
        step = profileStep,
        args = HashMap<String, Any?>(validationMap),
        stepId = if (secondaryField?.checked?.get() == true) {
            secondaryField?.text
        } else {
            profileStep.deepLinkAction
        }
    )

    /**
     * Returns false whenever validate throws. Each exception type sets only its own error
     * LiveData, so the view can mark the matching field.
     */
    override fun isValid(): Boolean {
        var stepIsValid = false

        try {
            stepIsValid = activeDocument.validate()
        } catch (e: DocumentEmptyThrowable) {
            (activeDocument as DocumentStepFormData).let {
                // Both checks run, so if the document and the issuer are both blank, both fields
                // get an error at once.
                if (it.getIdentificationDocument().get().isNullOrBlank()) primaryError.value =
                    R.string.profile_flow_errors_empty_field
                if (it.getDocumentIssuer().get().isNullOrBlank()) secondaryError.value =
                    R.string.profile_flow_errors_empty_field
            }
        } catch (e: InvalidCpfThrowable) {
            cpfError.value = R.string.profile_flow_errors_empty_field
        } catch (e: InvalidRgThrowable) {
            rgError.value = R.string.profile_flow_errors_empty_field
        } catch (e: InvalidRgDispatcherThrowable) {
            rgDispatcherError.value = R.string.profile_flow_errors_empty_field
        }

        return stepIsValid
    }
}
