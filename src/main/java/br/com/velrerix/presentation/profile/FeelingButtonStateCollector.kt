/*
 * Coroutine collector that passes each emitted ProcessState to the profile fragment's feeling
 * button through setFeelingState.
 */
package br.com.velrerix.presentation.profile

import app.resources.ProcessState

internal class FeelingButtonStateCollector(
    private val fragment: ProfileFragment
) : suspend (ProcessState) -> Unit {
    override suspend fun invoke(newState: ProcessState) {
        fragment.binding.feelingButton.setFeelingState(newState)
    }
}
