/*
 * Holds the state of a two-step form for registering or editing a kid, applies UI events to it,
 * validates it and saves it through the create or update use case. onEvent copies edits into
 * _kidForm (identity fields) or _detailsState (restrictions and permissions), while _stepState
 * holds the current step, the loaded kid and a preference flag read at construction. loadKid fills
 * both forms from an existing kid or resets them. The validate methods write errors back for the
 * has*Error queries. The NoChange event saves through buildKid, and the save flow's handlers get
 * this ViewModel, whose kidChannel feeds kidEvents.
 */
package br.com.velrerix.presentation.kids.screens.new_

import analytics.DateUtils
import analytics.PreferencesWrapper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.maskToIsoDate
import app.extensions.withCenturyPrefix
import app.ui.normalizeText
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import forms.AllergyRestrictionsValidator
import forms.BirthdateValidator
import forms.FoodRestrictionsValidator
import forms.FormValidator
import forms.GenderValidator
import forms.KinshipValidator
import forms.NameValidator
import forms.NicknameValidator
import forms.SpecialNeedsValidator
import ixdanix.IxdaNix
import ixdanix.RegistrationFormKidState
import ixdanix.RegistrationFormRestrictionsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.resources.ProcessState
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Validators are constructor parameters with defaults, so callers can pass other instances while
 * normal construction builds fresh ones. The two use cases are internal so the handler objects
 * built in createKid and updateKid can reach them.
 */
class KidsNewViewModel(
    internal val createKidUseCase: CreateKidUseCase,
    internal val updateKidUseCase: UpdateKidUseCase,
    private val validateName: NameValidator = NameValidator(),
    private val validateNickname: NicknameValidator = NicknameValidator(),
    private val validateBirthdate: BirthdateValidator = BirthdateValidator(),
    private val validateGender: GenderValidator = GenderValidator(),
    private val validateKinship: KinshipValidator = KinshipValidator(),
    private val validatePhoto: FormValidator = FormValidator(),
    private val validateFoodRestrictions: FoodRestrictionsValidator = FoodRestrictionsValidator(),
    private val validateAllergyRestrictions: AllergyRestrictionsValidator = AllergyRestrictionsValidator(),
    private val validateSpecialNeeds: SpecialNeedsValidator = SpecialNeedsValidator()
) : ViewModel() {

    /**
     * Internal so handler objects outside this class can change the step state; screens only read
     * it through stepState.
     */
    internal val _stepState = mutableStateOf(KidsNewUI())
    val stepState: State<KidsNewUI> = _stepState

    private val _kidForm = mutableStateOf(RegistrationFormKidState())
    val kidForm: State<RegistrationFormKidState> = _kidForm

    private val _detailsState = mutableStateOf(RegistrationFormRestrictionsState())
    val detailsState: State<RegistrationFormRestrictionsState> = _detailsState

    /**
     * A Channel built with no capacity is a rendezvous channel, so a send suspends until kidEvents
     * is collected. receiveAsFlow hands each value to only one collector.
     */
    internal val kidChannel = Channel<ProcessState>()
    val kidEvents = kidChannel.receiveAsFlow()

    /**
     * Starts as true. toggleVisibleFlag flips it, and a null value stays null because of the safe
     * call.
     */
    private val _visibleFlag = MutableLiveData(true)
    val visibleFlag: LiveData<Boolean> = _visibleFlag

    fun toggleVisibleFlag() {
        _visibleFlag.value = _visibleFlag.value?.not()
    }

    /**
     * Reads the stored preference once, defaulting to false when it is absent, and copies it into
     * the step state so the screens can read it without touching preferences.
     */
    init {
        val preferencesWrapper = PreferencesWrapper.getInstance()

        preferencesWrapper.getBoolean(
            "CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN",
            false
        ).let {
            _stepState.value = _stepState.value.copy(checkInCheckoutAuthorizedChildren = it)
        }
    }

    /**
     * Steps run from 0 to 1. From step 1 this moves to 0 and returns 0; at step 0 it changes
     * nothing and returns null, which tells the caller there is no earlier step.
     */
    fun previousStep(): Int? {
        if (stepState.value.step > 0) {
            _stepState.value = _stepState.value.copy(step = stepState.value.step - 1)
            return stepState.value.step
        }

        return null
    }

    /**
     * From step 0 this moves to 1 and returns 1; at step 1 or above it returns null and leaves the
     * state as it is, so 1 is the last step.
     */
    fun nextStep(): Int? {
        if (stepState.value.step < 1) {
            _stepState.value = _stepState.value.copy(step = stepState.value.step + 1)
            return stepState.value.step
        }

        return null
    }

    /**
     * Reads the logged-in user from preferences and asserts it is non-null. The guardian takes the
     * kinship currently chosen in the form, so kinship should be set before a kid is built.
     */
    fun buildCurrentUserGuardian(): Guardian {
        val preferences = PreferencesWrapper.getInstance()
        val person = preferences.getUser()!!

        // The logged-in user is registered as the kid's guardian
        return Guardian(
            null,
            true,
            _kidForm.value.kinship,
            person.fullName,
            person.cpf,
            person.welleLix?.email,
            person.phone,
            null,
            null,
            null,
            null
        )

    }

    /**
     * Merges the form values with the loaded kid. Server-side fields such as id, age, email and
     * classroom data come from _stepState.kid and are null when creating. Relatives are kept from
     * the loaded kid, and when there are none the list holds one guardian built from the current
     * user.
     */
    internal fun buildKid(): Kid {
        return Kid(
            id = _stepState.value.kid?.id,
            fullName = _kidForm.value.name,
            nickname = _kidForm.value.nickname,
            birthdate = buildBirthdate(),
            age = _stepState.value.kid?.age,
            gender = _kidForm.value.gender,
            photo = _kidForm.value.imageUri,
            email = _stepState.value.kid?.email,
            resourceUri = _stepState.value.kid?.resourceUri,
            welleLix = _stepState.value.kid?.welleLix,
            hasAllergies = _detailsState.value.restrictionAllergy,
            allergies = _detailsState.value.restrictionAllergyDescription,
            hasFoodRestrictions = _detailsState.value.restrictionFood,
            foodRestrictions = _detailsState.value.restrictionFoodDescription,
            hasSpecialNeeds = _detailsState.value.restrictionSpecial,
            specialNeeds = _detailsState.value.restrictionSpecialDescription,
            observations = _detailsState.value.restrictionObservations,
            showPhoto = _detailsState.value.restrictionPhoto,
            relatives = _stepState.value.kid?.relatives ?: listOf(buildCurrentUserGuardian()),
            classroomHistory = _stepState.value.kid?.classroomHistory,
            availableClassrooms = _stepState.value.kid?.availableClassrooms,
            checkInPending = _stepState.value.kid?.checkInPending,
            checkInActive = _stepState.value.kid?.checkInActive,
            membershipId = _stepState.value.kid?.membershipId,
            className = _stepState.value.kid?.className,
            bookedClassrooms = _stepState.value.kid?.bookedClassrooms,
            canGoAlone = _detailsState.value.canGoAlone
        )
    }

    // Converts the typed birthdate into ISO form, completing the year with the "20" century
    fun buildBirthdate(): String = _kidForm.value.birthdate
        .maskToIsoDate()
        .withCenturyPrefix("20")

    /**
     * A loaded kid means NoChange updates it; with no kid, NoChange creates a new one.
     */
    fun hasKidSelected(): Boolean {
        return _stepState.value.kid != null
    }

    /**
     * The has*Error queries only read the error left by the last validation run; they do not
     * validate again.
     */
    fun hasAllergiesError(): Boolean {
        return _detailsState.value.restrictionAllergyDescriptionError != null
    }

    fun hasBirthdateError(): Boolean {
        return _kidForm.value.birthdateError != null
    }

    fun hasFoodRestrictionsError(): Boolean {
        return _detailsState.value.restrictionFoodDescriptionError != null
    }

    fun hasGenderError(): Boolean {
        return _kidForm.value.genderError != null
    }

    fun hasKinshipError(): Boolean {
        return _kidForm.value.kinshipError != null
    }

    fun hasNameError(): Boolean {
        return _kidForm.value.nameError != null
    }

    fun hasNicknameError(): Boolean {
        return _kidForm.value.nicknameError != null
    }

    fun hasPhotoError(): Boolean {
        return _kidForm.value.imageUriError != null
    }

    fun hasSpecialNeedsError(): Boolean {
        return _detailsState.value.restrictionSpecialDescriptionError != null
    }

    /**
     * Passing null resets every value to its empty default ("" text, Gender.NONE, Kinship.NONE,
     * false flags) and clears the loaded kid, so the next save creates a new one.
     */
    fun loadKid(kid: Kid?) {
        // Prefer the relative that is the current user, otherwise the first one
        val relationship = kid?.relatives?.let {
            // When relatives is non-null, first() is the fallback if no relative is marked as the
            // actual user.
            it.find { relative -> relative.isThisMemberActualUser == true }
                ?: it.first()
        }

        _stepState.value = _stepState.value.copy(
            kid = kid
        )

        // Only the values are replaced; error fields keep whatever the last validation set. The
        // birthdate goes into the field with the pattern dd/MM/yyyy, and buildBirthdate converts
        // it back when saving.
        _kidForm.value = _kidForm.value.copy(
            name = kid?.fullName ?: "",
            nickname = kid?.nickname ?: "",
            gender = kid?.gender ?: Gender.NONE,
            birthdate = DateUtils.formatIsoDate("dd/MM/yyyy", kid?.birthdate).normalizeText() ?: "",
            kinship = relationship?.kinship ?: Kinship.NONE,
            imageUri = kid?.photo ?: ""
        )

        _detailsState.value = _detailsState.value.copy(
            restrictionPhoto = kid?.showPhoto ?: false,
            restrictionFood = kid?.hasFoodRestrictions ?: false,
            restrictionAllergy = kid?.hasAllergies ?: false,
            restrictionSpecial = kid?.hasSpecialNeeds ?: false,
            restrictionFoodDescription = kid?.foodRestrictions ?: "",
            restrictionAllergyDescription = kid?.allergies ?: "",
            restrictionSpecialDescription = kid?.specialNeeds ?: "",
            restrictionObservations = kid?.observations ?: "",
            canGoAlone = kid?.canGoAlone ?: false
        )
    }

    /**
     * Passes the allergy description with its yes/no toggle, in the slot where the other
     * validators take the mandatory flag. The result's error, null or not, is written back, so a
     * field that now passes has its old error cleared.
     */
    internal fun validateAllergyField(): Boolean {
        val result = validateAllergyRestrictions.validate(
            _detailsState.value.restrictionAllergyDescription,
            _detailsState.value.restrictionAllergy
        )

        _detailsState.value = _detailsState.value.copy(
            restrictionAllergyDescriptionError = result.error
        )

        return result.isValid
    }

    /**
     * Works like validateAllergyField, using the food restriction description and toggle.
     */
    internal fun validateFoodRestrictionsField(): Boolean {
        val result = validateFoodRestrictions.validate(
            _detailsState.value.restrictionFoodDescription,
            _detailsState.value.restrictionFood
        )

        _detailsState.value = _detailsState.value.copy(
            restrictionFoodDescriptionError = result.error
        )

        return result.isValid
    }

    /**
     * Works like validateAllergyField, using the special needs description and toggle.
     */
    internal fun validateSpecialNeedsField(): Boolean {
        val result = validateSpecialNeeds.validate(
            _detailsState.value.restrictionSpecialDescription,
            _detailsState.value.restrictionSpecial
        )

        _detailsState.value = _detailsState.value.copy(
            restrictionSpecialDescriptionError = result.error
        )

        return result.isValid
    }

    /**
     * Validates the nickname under the form's isNicknameMandatory flag and stores the error,
     * clearing it when the nickname passes.
     */
    internal fun validateNicknameField(): Boolean {
        val result = validateNickname.validate(
            _kidForm.value.nickname,
            _kidForm.value.isNicknameMandatory
        )

        _kidForm.value = _kidForm.value.copy(
            nicknameError = result.error
        )

        return result.isValid
    }

    /**
     * Uses the generic FormValidator on the image URI, with the form's isImageUriMandatory flag.
     */
    internal fun validatePhotoField(): Boolean {
        val result = validatePhoto.validate(
            _kidForm.value.imageUri,
            _kidForm.value.isImageUriMandatory
        )

        _kidForm.value = _kidForm.value.copy(
            imageUriError = result.error
        )

        return result.isValid
    }

    internal fun validateBirthdateField(): Boolean {
        val result = validateBirthdate
            .validate(_kidForm.value.birthdate, _kidForm.value.isBirthdateMandatory)

        _kidForm.value = _kidForm.value.copy(
            birthdateError = result.error
        )

        return result.isValid
    }

    /**
     * Unlike the other kid fields, gender is always validated as mandatory because true is passed
     * in place of a form flag.
     */
    internal fun validateGender(): Boolean {
        val result = validateGender
            .validate(_kidForm.value.gender, true)

        _kidForm.value = _kidForm.value.copy(
            genderError = result.error
        )

        return result.isValid
    }

    /**
     * Validates kinship under isKinshipMandatory. buildCurrentUserGuardian reads the same kinship
     * value.
     */
    internal fun validateKinship(): Boolean {
        val result = validateKinship
            .validate(_kidForm.value.kinship, _kidForm.value.isKinshipMandatory)

        _kidForm.value = _kidForm.value.copy(
            kinshipError = result.error
        )

        return result.isValid
    }

    internal fun validateNameField(): Boolean {
        val result = validateName.validate(_kidForm.value.name, _kidForm.value.isNameMandatory)
        _kidForm.value = _kidForm.value.copy(
            nameError = result.error
        )

        return result.isValid
    }

    /**
     * Every validator runs before the results are combined, so all field errors show at once. With
     * an invalid name, for example, nickname, birthdate, gender, kinship and photo are still
     * checked and the method returns false.
     */
    fun validateKidForm(): Boolean {
        val isNameValid = validateNameField()
        val isNicknameValid = validateNicknameField()
        val isBirthdateValid = validateBirthdateField()
        val isGenderValid = validateGender()
        val isKinshipValid = validateKinship()
        val isImageUriValid = validatePhotoField()

        return isNameValid && isNicknameValid && isBirthdateValid && isGenderValid && isKinshipValid && isImageUriValid
    }

    /**
     * All three detail validators run before the && for the same reason, so each restriction field
     * shows its own error.
     */
    fun validateDetails(): Boolean {
        val isFoodRestrictionsValid = validateFoodRestrictionsField()
        val isAllergyRestrictionsValid = validateAllergyField()
        val isSpecialNeedsValid = validateSpecialNeedsField()

        return isFoodRestrictionsValid && isAllergyRestrictionsValid && isSpecialNeedsValid
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * start, error and result handlers get this ViewModel to report progress, for example through
     * kidChannel.
     */
    private fun createKid() {
        viewModelScope.launch {
            createKidUseCase.createKid(buildKid())
                .onStart(CreateKidStartHandler(this@KidsNewViewModel))
                .catch(CreateKidErrorHandler(this@KidsNewViewModel))
                .collect(CreateKidCollector(this@KidsNewViewModel))
        }
    }

    /**
     * The same pipeline as createKid, using the update use case and its own handlers. buildKid
     * carries the loaded kid's id here.
     */
    private fun updateKid() {
        viewModelScope.launch {
            updateKidUseCase.updateKid(buildKid())
                .onStart(UpdateKidStartHandler(this@KidsNewViewModel))
                .catch(UpdateKidErrorHandler(this@KidsNewViewModel))
                .collect(UpdateKidCollector(this@KidsNewViewModel))
        }
    }

    /**
     * Change events only copy one value into the matching form and do no validation, so error
     * fields stay until the next validate call.
     */
    fun onEvent(event: IxdaNix) {
        when (event) {
            is IxdaNix.ImageChanged -> {
                _kidForm.value = _kidForm.value.copy(
                    imageUri = event.image
                )
            }

            is IxdaNix.NameChanged -> {
                _kidForm.value = _kidForm.value.copy(
                    name = event.name
                )
            }

            is IxdaNix.NicknameChanged -> {
                _kidForm.value = _kidForm.value.copy(
                    nickname = event.nickname
                )
            }

            is IxdaNix.GenderChanged -> {
                _kidForm.value = _kidForm.value.copy(
                    gender = event.gender
                )
            }

            is IxdaNix.BirthdateChanged -> {
                _kidForm.value = _kidForm.value.copy(
                    birthdate = event.birthdate
                )
            }

            is IxdaNix.KinshipChanged -> {
                _kidForm.value = _kidForm.value.copy(
                    kinship = event.kinship
                )
            }

            is IxdaNix.HasSpecialNeedsChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionSpecial = event.hasSpecialNeedsChanged
                )
            }

            is IxdaNix.HasAllergyChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionAllergy = event.hasAllergyChanged
                )
            }

            is IxdaNix.AllergyObservationsChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionAllergyDescription = event.allergyObservations
                )
            }

            is IxdaNix.SpecialNeedsChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionSpecialDescription = event.specialNeeds
                )
            }

            is IxdaNix.HasFoodRestrictionChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionFood = event.hasFoodRestriction
                )
            }

            is IxdaNix.FoodRestrictionsChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionFoodDescription = event.foodRestrictions
                )
            }

            is IxdaNix.HasPhotoPermissionChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionPhoto = event.hasPhotoPermission
                )
            }

            is IxdaNix.ObservationsChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    restrictionObservations = event.observations
                )
            }

            is IxdaNix.CanGoAloneChanged -> {
                _detailsState.value = _detailsState.value.copy(
                    canGoAlone = event.canGoAlone
                )
            }

            // NoChange is the save action; it chooses update or create by whether loadKid received
            // a kid.
            IxdaNix.NoChange -> {
                if (hasKidSelected()) {
                    updateKid()
                } else {
                    createKid()
                }
            }
        }
    }
}
