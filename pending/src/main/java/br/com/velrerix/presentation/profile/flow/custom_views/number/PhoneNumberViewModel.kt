package br.com.velrerix.presentation.profile.flow.custom_views.number

import androidx.databinding.ObservableField
import analytics.DocumentValidator
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import com.hbb20.CountryCodePicker
import model.FinishedStepResult

class PhoneNumberViewModel(
    profileStep: ProfileStep,
) : ProfileStepBaseViewModel(profileStep) {

    override val primaryValue
        get() = FinishedStepResult(profileStep, params = null, deepLink = profileStep.deepLinkJump)

    override val secondaryValue
        get() = FinishedStepResult(
            step = profileStep,
            params = buildParams(),
            deepLink = secondaryField?.deepLink ?: profileStep.deepLinkAction
        )

    /**
     * Once the picker is attached its full-number check decides; numberField is checked only
     * before then.
     */
    override val isValid: Boolean
        get() = countryCodePicker?.isValidFullNumber
            ?: DocumentValidator.isValidPhoneNumber(numberField.get().orEmpty())

    val numberField = ObservableField<String>()

    var countryCodePicker: CountryCodePicker? = null

    private fun buildParams(): HashMap<String, Any> {
        // The checkbox value is added only when the secondary field has a key; an unchecked or
        // unset box is sent as false.
        return if (secondaryField != null && secondaryField!!.info.key != null) {
            // With no picker attached the number is sent as an empty string.
            hashMapOf(
                profileStep.name to countryCodePicker?.fullNumberWithPlus.orEmpty(),
                secondaryField!!.info.key!! to (secondaryField!!.checked.get() ?: false),
            )
        } else {
            hashMapOf(
                profileStep.name to countryCodePicker?.fullNumberWithPlus.orEmpty(),
            )
        }
    }
}
