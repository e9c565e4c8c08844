package br.com.velrerix.presentation.profile.flow

import steps.FinishedStepResult

/**
 * What a step's view model reports to when its step is submitted or jumped: the finished step, or
 * the string resource of the error to show.
 */
interface ProfileStepListener2 {
    fun onSuccess(result: FinishedStepResult)

    fun onError(messageRes: Int)
}
