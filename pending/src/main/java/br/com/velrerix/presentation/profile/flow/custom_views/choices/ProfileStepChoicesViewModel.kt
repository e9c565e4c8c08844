package br.com.velrerix.presentation.profile.flow.custom_views.choices

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import steps.FinishedStepResult

class ProfileStepChoicesViewModel(profileStep: ProfileStep) : ProfileStepBaseViewModel(profileStep) {

    /**
     * Only args of type "choice_item" become options; a step with no args leaves options null.
     */
    val options = MutableLiveData(profileStep.args?.filter {
        it.type == "choice_item"
    }?.map { ProfileStepChoice(profileStep, it)  })

    // Maps textual boolean option values to real booleans
    private val literalValues = hashMapOf("true" to true, "false" to false)

    override val primaryValue: FinishedStepResult
        get() = FinishedStepResult(
            profileStep,
            null,
            jumpTo = profileStep.deepLinkJump ?: profileStep.deepLinkAction
        )

    override val secondaryValue: FinishedStepResult
        get() = FinishedStepResult(
            profileStep,
            input = buildAnswerMap(),
            jumpTo = selectedOption?.label ?: profileStep.deepLinkAction
        )

    /**
     * The step can only finish with a selected option.
     */
    override fun isValid(): Boolean = selectedOption != null

    private val selectedOption get() = options.value?.firstOrNull { it.selected.value == true }

    private fun buildAnswerMap(): HashMap<String, Any?> {
        val key = profileStep.name
        val value = resolveAnswer()

        return hashMapOf(key to value)
    }

    private fun resolveAnswer() =
        resolveValue(selectedOption?.value?.takeIf { it !is String || it.isNotBlank() })

    private fun resolveValue(value: Any?): Any? {
        return literalValues[value]  ?: value
    }

    fun clearSelection() {
        options.value?.forEach{ it.selected.value = false }
    }

}
