/*
 * Holds a phone step's state and builds its results. Validity comes from the CountryCodePicker
 * that the view attaches, or from DocumentValidator on numberField's text when no picker is set.
 * The secondary result sends the picker's full number with plus under the step name, plus the
 * secondary field's checked flag when that field has a key.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.number

import androidx.databinding.ObservableField
import analytics.DocumentValidator
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import com.hbb20.CountryCodePicker
import steps.FinishedStepResult

class PhoneNumberViewModel(
    profileStep: ProfileStep,
) : ProfileStepBaseViewModel(profileStep) {

    override fun getPrimaryValue() = FinishedStepResult(profileStep, args = null, stepId = profileStep.deepLinkJump)

    override fun getSecondaryValue() = FinishedStepResult(
            step = profileStep,
            args = buildParams(),
            stepId = secondaryField?.deepLink ?: profileStep.deepLinkAction
        )

    /**
     * While the picker is null, numberField is checked instead, and its null text counts as empty.
     */
    override fun isValid(): Boolean = countryCodePicker?.isValidFullNumber
            ?: DocumentValidator.isValidPhoneNumber(numberField.get().orEmpty())

    val numberField = ObservableField<String>()

    /**
     * This is null until the view assigns it, and the number argument is then an empty string.
     */
    var countryCodePicker: CountryCodePicker? = null

    /**
     * For a secondary field with a key and a null checked value, the map holds two entries, the
     * number and false. Without a key, only the number is sent.
     */
    private fun buildParams(): HashMap<String, Any?> {
        return if (secondaryField != null && secondaryField!!.key != null) {
            hashMapOf(
                profileStep.name to countryCodePicker?.fullNumberWithPlus.orEmpty(),
                secondaryField!!.key!! to (secondaryField!!.checked.get() ?: false),
            )
        } else {
            hashMapOf(
                profileStep.name to countryCodePicker?.fullNumberWithPlus.orEmpty(),
            )
        }
    }
}
