package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Collects the unlock-user states and replaces the shown dialog with the
 * matching one from the [BlockedUserComponent].
 */
class UnlockUserCollector(
    private val activity: EventTicketPurchaseActivity
) : FlowCollector<ProcessState> {
    /**
     * Each handled state dismisses the current dialog before creating and showing the next, so at
     * most one of these dialogs is on screen. Other states leave the current dialog as it is.
     */
    override suspend fun emit(value: ProcessState) {
        when (value) {
            is ProcessState.Loading -> {
                activity.blockedUserDialog?.dismiss()
                activity.blockedUserDialog = activity.blockedUserComponent.createLoadingDialog()
                activity.blockedUserDialog?.show()
            }
            is ProcessState.Success -> {
                activity.blockedUserDialog?.dismiss()
                activity.blockedUserDialog = activity.blockedUserComponent.createSuccessDialog()
                activity.blockedUserDialog?.show()
            }
            is ProcessState.Error -> {
                activity.blockedUserDialog?.dismiss()
                activity.blockedUserDialog = activity.blockedUserComponent.createErrorDialog()
                activity.blockedUserDialog?.show()
            }
            else -> Unit
        }
    }
}
