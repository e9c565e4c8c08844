/*
 * Holds the text for a profile step's input field, checks it with a FieldRule chosen from the step
 * type, and builds the step's results. The text starts from the step's value only when that value
 * is a String. A secondary field's checkbox can disable the field, and isValid passes a disabled
 * field without checking it. The secondary result stores the unmasked text under the step's name.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.text

import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import mask.MaskTextWatcher
import steps.FinishedStepResult
import form.rules.CepFieldRule
import form.rules.CpfFieldRule
import form.rules.FieldRule
import form.rules.EmailFieldRule
import form.rules.NameFieldRule
import form.rules.RequiredTextRule

class ProfileStepTextViewModel(profileStep: ProfileStep) : ProfileStepBaseViewModel(profileStep) {
    private val textValue = ObservableField<Any>()

    private val enabledLive = MutableLiveData(true)
    private val errorLive = MutableLiveData<Int?>(null)

    /**
     * Chosen once, at construction, so later changes to the step type have no effect.
     */
    private val inputMask = createInputMask()

    init {
        initValue(profileStep)

        // Fires only on changes, so the field starts enabled whatever the checkbox first holds.
        // For example, disableField true with the box checked gives enabled false, while
        // disableField false or null always gives true.
        secondaryField?.checked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val disableField = profileStep.checkbox?.disableField ?: false
                val isCaptureChecked = sender as? ObservableField<*>
                val enabled = !(disableField && (isCaptureChecked?.get() == true))

                enabledLive.value = enabled
            }
        })
    }

    fun textField() = textValue

    fun initValue(step: ProfileStep) {
        val value = step.value

        if (value is String) {
            textValue.set(value)
        }
    }

    /**
     * Carries no value, and uses deepLinkJump when it is set, otherwise deepLinkAction.
     */
    override fun getPrimaryValue() = FinishedStepResult(profileStep, null, profileStep.deepLinkJump ?: profileStep.deepLinkAction)

    override fun getSecondaryValue(): FinishedStepResult {
        // Null text becomes "" before it is unmasked, so the map always has an entry for the step
        // name.
        val value = hashMapOf<String, Any?>(profileStep.name to inputMask.unmask(textValue.get() as String? ?: ""))
        // The secondary field's value takes precedence over deepLinkAction.
        val deepLink = secondaryField?.value ?: profileStep.deepLinkAction

        return FinishedStepResult(profileStep, value, deepLink)
    }

    override fun isValid(): Boolean {
        val isEnabled = enabledLive.value == true

        if (isEnabled) {
            // The rule returns an error string resource id, or null when the text passes.
            val errorId = inputMask.validate(textValue.get() as String? ?: "")

            if (errorId != null) {
                // Published for the layout. A later valid check does not reset it.
                errorLive.value = errorId
                return false
            }
        }

        return true
    }

    fun enabledState() = enabledLive
    fun errorState() = errorLive

    fun inputType() = inputMask.inputType

    fun createWatcher(editText: EditText): MaskTextWatcher? = inputMask.createWatcher(editText)

    // Picks the input rule that matches the step type
    fun createInputMask(): FieldRule = when (profileStep.type) {
        "cep" -> CepFieldRule()
        "cpf" -> CpfFieldRule()
        "email" -> EmailFieldRule()
        "full_name" -> NameFieldRule()
        else -> RequiredTextRule()
    }
}
