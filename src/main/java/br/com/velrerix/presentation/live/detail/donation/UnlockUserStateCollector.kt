/*
 * Turns each unlock ProcessState it receives into a dialog by swapping the one held in the
 * fragment's shared pendingResult field.
 */
package br.com.velrerix.presentation.live.detail.donation

import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Replaces the fragment's current dialog with the one matching each unlock state.
 */
class UnlockUserStateCollector(val fragment: LiveDetailDonationFragment) : FlowCollector<ProcessState> {

    override suspend fun emit(value: ProcessState) {
        // Idle leaves the current dialog as it is. For example, Processing followed by Processed
        // closes the loading dialog and shows the success dialog.
        when (value) {
            is ProcessState.Processing -> {
                // The old dialog is dismissed before reassigning because otherwise this code loses
                // its only reference to it and it stays on screen.
                fragment.pendingResult?.dismiss()
                fragment.pendingResult = fragment.blockedUserComponent.createLoadingDialog()
                fragment.pendingResult?.show()
            }
            is ProcessState.Processed -> {
                fragment.pendingResult?.dismiss()
                fragment.pendingResult = fragment.blockedUserComponent.createSuccessDialog()
                fragment.pendingResult?.show()
            }
            is ProcessState.Error -> {
                fragment.pendingResult?.dismiss()
                fragment.pendingResult = fragment.blockedUserComponent.createErrorDialog()
                fragment.pendingResult?.show()
            }
            is ProcessState.Idle -> Unit
        }
    }
}
