package br.com.velrerix.presentation.profile.flow

import steps.FinishedStepResult

/**
 * The step screen's side of [ProfileStepListener2]: a finished step moves the flow on, an error is
 * shown as a message.
 */
interface ProfileStepCallback : ProfileStepListener2 {
    fun navigateToStep(nextStep: FinishedStepResult)

    fun showMessage(messageRes: Int)

    override fun onSuccess(result: FinishedStepResult) = navigateToStep(result)

    override fun onError(messageRes: Int) = showMessage(messageRes)
}
