/*
 * Holds a choice step's options, built from the step's args of type choice_item, and turns the
 * selection into a FinishedStepResult. The view flips each option's selected LiveData, and
 * isValid, getSecondaryValue and the answer helpers all read the first option whose flag is true.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.choices

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import steps.FinishedStepResult

class ProfileStepChoicesViewModel(profileStep: ProfileStep) : ProfileStepBaseViewModel(profileStep) {

    val options = MutableLiveData(profileStep.args?.filter {
        it.type == "choice_item"
    }?.map { ProfileStepChoice(profileStep, it)  })

    // Maps textual boolean option values to real booleans
    private val literalValues = hashMapOf("true" to true, "false" to false)

    /**
     * Result with no answer that jumps to deepLinkJump, or to the step's deepLinkAction when that
     * is null.
     */
    override fun getPrimaryValue(): FinishedStepResult = FinishedStepResult(
            profileStep,
            null,
            stepId = profileStep.deepLinkJump ?: profileStep.deepLinkAction
        )

    override fun getSecondaryValue(): FinishedStepResult = FinishedStepResult(
            profileStep,
            args = buildAnswerMap(),
            stepId = selectedOption?.deepLinkAction ?: profileStep.deepLinkAction
        )

    override fun isValid(): Boolean = selectedOption != null

    private val selectedOption get() = options.value?.firstOrNull { it.selected.value == true }

    private fun buildAnswerMap(): HashMap<String, Any?> {
        val key = profileStep.name
        val value = resolveAnswer()

        return hashMapOf(key to value)
    }

    /**
     * Blank strings become null before the lookup: "true" maps to true, "  " to null, and a
     * non-string such as 5 passes through unchanged.
     */
    private fun resolveAnswer() =
        resolveValue(selectedOption?.value?.takeIf { it !is String || it.isNotBlank() })

    private fun resolveValue(value: Any?): Any? {
        return literalValues[value]  ?: value
    }

    fun clearSelection() {
        options.value?.forEach{ it.selected.value = false }
    }

}
