/*
 * Backs a form that creates or edits one guardian of a kid. Two Compose states are kept apart:
 * formState holds the context (kid, selected guardian, country) and guardianState holds the field
 * values with their per-field errors. selectGuardian sets the context and fills the fields.
 * onEvent stores each edit and, on NoChange, submits through the update or create use case
 * depending on whether a guardian is selected. Each use-case flow reports through separate start,
 * error and collector objects that receive this view model, and progress reaches the screen as
 * ProcessState values on eventFlow.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.Country
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodes
import forms.CpfValidator
import forms.EmailValidator
import forms.KinshipValidator
import forms.NameValidator
import forms.PhoneValidator
import app.registration.guardian.GuardianChange
import app.registration.guardian.GuardianFormUI
import app.registration.guardian.RegistrationFormGuardianState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.resources.ProcessState
import ui.PhoneFormatter
import app.kids.guardian.UpdateGuardianUseCase
import app.kids.guardian.CreateGuardianUseCase
import app.kids.guardian.DefineMainGuardianUseCase

class KidsGuardiansFormViewModel(
    internal val createGuardianUseCase: CreateGuardianUseCase,
    internal val updateGuardianUseCase: UpdateGuardianUseCase,
    internal val defineMainGuardianUseCase: DefineMainGuardianUseCase,
    private val validateName: NameValidator = NameValidator(),
    private val validateKinship: KinshipValidator = KinshipValidator(),
    private val validateEmail: EmailValidator = EmailValidator(),
    private val validateCPF: CpfValidator = CpfValidator(),
    private val validatePhone: PhoneValidator = PhoneValidator(),
) : ViewModel() {
    internal val mutableFormState = mutableStateOf(GuardianFormUI())
    val formState: State<GuardianFormUI> = mutableFormState

    internal val mutableGuardianState = mutableStateOf(RegistrationFormGuardianState())
    val guardianState: State<RegistrationFormGuardianState> = mutableGuardianState

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the
     * screen collects eventFlow. With receiveAsFlow, every event goes to only one collector.
     */
    internal val eventChannel = Channel<ProcessState>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Joins the dial code and the number with no separator: dial code d and number n give the
     * string d followed by n.
     */
    private fun withCountryCode(number: String): String =
        formState.value.country.dialCode + number

    /**
     * Returns null when there is no kid, the kid has no relatives, or no relative has the flag. A
     * null flag counts as false because of the == true check.
     */
    internal fun findActualUserGuardian(): Guardian? {
        return formState.value.kid?.relatives?.find { guardian ->
            guardian.isThisMemberActualUser == true
        }
    }

    /**
     * These report the errors left by the last validation run, not the current field values.
     * Editing a field does not clear its error.
     */
    fun hasNameError(): Boolean = guardianState.value.nameError != null
    fun hasKinshipError(): Boolean = guardianState.value.kinshipError != null
    fun hasEmailError(): Boolean = guardianState.value.emailError != null
    fun hasCellphoneError(): Boolean = guardianState.value.phoneError != null
    fun hasCpfError(): Boolean = guardianState.value.cpfError != null
    fun hasSelectedGuardian(): Boolean = formState.value.guardian != null

    /**
     * Este evento surge a partir da alteração do código de país.
     */
    fun onCountrySelected(country: Country) {
        // The country codes are compared ignoring case. Choosing the same country again returns
        // here and leaves the phone as typed. Any other country empties the phone field.
        if (country.code.equals(formState.value.country.code, true)) return

        mutableFormState.value = formState.value.copy(country = country)
        mutableGuardianState.value = guardianState.value.copy(
            phone = ""
        )
    }

    /**
     * Este evento surge a partir da alteração da seleção de um responsável.
     */
    fun selectGuardian(id: Int?, kid: Kid?) {
        // A null id, or an id not among the relatives, leaves guardian null. The form is then
        // treated as a new guardian when it is submitted.
        val guardian = kid?.relatives?.find { it.id == id }
        mutableFormState.value = formState.value.copy(
            kid = kid,
            guardian = guardian,
            country = CountryCodes.CountryCodeSource.countryFor(
                PhoneFormatter.clean(guardian?.cellphone ?: "")
            ),
        )

        // This does nothing when guardian is null, so the fields keep whatever values they held
        // before.
        populateFormFromGuardian()
    }

    /**
     * Este método é responsável por popular o formulário com os dados do responsável.
     */
    private fun populateFormFromGuardian() {
        // Null fields become empty strings, Kinship.NONE or false. The stored cellphone is passed
        // through PhoneFormatter.format. Because this uses copy, any existing error fields are
        // kept.
        formState.value.guardian?.let { guardian ->
            mutableGuardianState.value = this.guardianState.value.copy(
                name = guardian.fullName ?: "",
                kinship = guardian.kinship ?: Kinship.NONE,
                email = guardian.email ?: "",
                phone = PhoneFormatter.format(guardian.cellphone ?: ""),
                cpf = guardian.cpf ?: "",
                isMainGuardian = guardian.isMain ?: false,
            )
        }
    }

    /**
     * Este evento surge a partir da alteração de um dos valores no formulário ou do seu envio.
     */
    fun onEvent(event: GuardianChange) {
        // Field events only store the new value and never validate. Errors change only through the
        // validate methods.
        when (event) {
            is GuardianChange.GuardianNameChanged -> mutableGuardianState.value =
                this.guardianState.value.copy(name = event.name)

            is GuardianChange.KinshipChanged -> mutableGuardianState.value =
                this.guardianState.value.copy(kinship = event.kinship)

            is GuardianChange.CPFChanged -> mutableGuardianState.value =
                this.guardianState.value.copy(cpf = event.cpf)

            is GuardianChange.EmailChanged -> mutableGuardianState.value =
                guardianState.value.copy(email = event.email)

            is GuardianChange.MainGuardianChanged -> {
                // buildGuardian().isMain is just guardianState.isMainGuardian. Once that is true,
                // this event is ignored. For example, false then true sets the flag, and a later
                // false leaves it true.
                if (buildGuardian().isMain != true) {
                    mutableGuardianState.value = guardianState.value.copy(
                        isMainGuardian = event.isMainGuardian
                    )
                }
            }

            is GuardianChange.PhoneChanged -> mutableGuardianState.value =
                guardianState.value.copy(phone = event.phone)

            // Submission does not call isFormValid, so the caller has to run it first.
            GuardianChange.NoChange -> {
                if (hasSelectedGuardian()) {
                    this.updateGuardian()
                } else {
                    this.createGuardian()
                }
            }
        }
    }

    // Usa `and` (sem curto-circuito) para que todas as validações sejam executadas.
    fun isFormValid(): Boolean = validateName() and
            /**
             * Each validator writes its own error field into guardianState. After a call, all five
             * fields show an up-to-date error or null.
             */
            validateEmail() and
            validateKinship() and
            validateCpf() and
            validatePhone()

    /**
     * Runs the validator on the CPF text and stores result.error in cpfError, where null clears a
     * shown error. It then returns isValid. The four methods below follow the same steps for their
     * own fields.
     */
    internal fun validateCpf(): Boolean = validateCPF.validate(guardianState.value.cpf, true)
        .also { result ->
            mutableGuardianState.value = guardianState.value.copy(
                cpfError = result.error,
            )
        }.isValid

    internal fun validateEmail(): Boolean = validateEmail.validate(guardianState.value.email, true)
        .also { result ->
            mutableGuardianState.value = guardianState.value.copy(
                emailError = result.error,
            )
        }.isValid

    internal fun validateKinship(): Boolean =
        validateKinship.validate(guardianState.value.kinship, true)
            .also { result ->
                mutableGuardianState.value = guardianState.value.copy(
                    kinshipError = result.error,
                )
            }.isValid

    internal fun validateName(): Boolean = validateName.validate(guardianState.value.name, true)
        .also { result ->
            mutableGuardianState.value = guardianState.value.copy(
                nameError = result.error,
            )
        }.isValid

    /**
     * The phone is validated as the formatted text held in state, without the dial code that
     * buildGuardian adds.
     */
    internal fun validatePhone(): Boolean = validatePhone.validate(guardianState.value.phone, true)
        .also { result ->
            mutableGuardianState.value = guardianState.value.copy(
                phoneError = result.error,
            )
        }.isValid

    /**
     * For example, a code of "br" gives "BR".
     */
    internal fun getUpperCaseCountryCode(): String =
        formState.value.country.code.uppercase()

    /**
     * Merges the typed fields with identity data. The id, childs and isThisMemberActualUser come
     * from the selected guardian. The member and resourceUri fall back to the current user's
     * guardian entry. With nothing selected, the id is null, isThisMemberActualUser is false, and
     * the member is taken from the current user's relative, if there is one.
     */
    internal fun buildGuardian(): Guardian {
        val actualUser = this.findActualUserGuardian()
        val selectedGuardian = formState.value.guardian
        return Guardian(
            id = selectedGuardian?.id,
            fullName = guardianState.value.name,
            kinship = guardianState.value.kinship,
            cpf = guardianState.value.cpf,
            email = guardianState.value.email,
            cellphone = withCountryCode(guardianState.value.phone),
            isMain = guardianState.value.isMainGuardian,
            member = selectedGuardian?.member ?: actualUser?.member,
            resourceUri = selectedGuardian?.resourceUri ?: actualUser?.resourceUri,
            isThisMemberActualUser = selectedGuardian?.isThisMemberActualUser ?: false,
            childs = selectedGuardian?.childs,
        )
    }

    /**
     * The guardian is built when the coroutine runs, so it reflects the state at that moment.
     * Start, error and result handling are delegated to objects that receive this view model.
     */
    private fun updateGuardian() {
        viewModelScope.launch {
            updateGuardianUseCase.updateGuardian(
                guardian = this@KidsGuardiansFormViewModel.buildGuardian(),
            ).onStart(UpdateGuardianStartHandler(this@KidsGuardiansFormViewModel))
                .catch(UpdateGuardianErrorHandler(this@KidsGuardiansFormViewModel))
                .collect(UpdateGuardianCollector(this@KidsGuardiansFormViewModel))
        }
    }

    private fun createGuardian() {
        viewModelScope.launch {
            // The !! on the kid id throws inside the coroutine when no kid has been set through
            // selectGuardian.
            createGuardianUseCase.createGuardian(
                kidId = formState.value.kid?.id!!,
                guardian = this@KidsGuardiansFormViewModel.buildGuardian(),
            ).onStart {
                // This send suspends until eventFlow has a collector, so the request waits for the
                // screen to collect.
                eventChannel.send(ProcessState.Processing())
            }.catch(CreateGuardianErrorHandler(this@KidsGuardiansFormViewModel))
                .collect(CreateGuardianCollector(this@KidsGuardiansFormViewModel))
        }
    }

    /**
     * Uses the guardian passed in rather than one built from the form. It needs a kid in
     * formState, because the !! throws without one.
     */
    internal fun defineMainGuardian(guardian: Guardian) {
        viewModelScope.launch {
            defineMainGuardianUseCase.defineMainGuardian(
                guardian = guardian,
                kidId = formState.value.kid?.id!!,
            ).onStart(DefineMainGuardianStartHandler(this@KidsGuardiansFormViewModel))
                .catch(DefineMainGuardianErrorHandler(this@KidsGuardiansFormViewModel))
                .collect(DefineMainGuardianCollector(this@KidsGuardiansFormViewModel))
        }
    }
}
