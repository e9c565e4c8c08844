package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.domain.usecase.user.UserValidationRequest
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * The two ends of unlocking a blocked user during a ticket purchase. Built with the activity, it
 * collects the unlock-user states and replaces the shown dialog with the matching one from the
 * [BlockedUserComponent]. Built with the view model, it collects the end of the unlock request and
 * publishes it as processed.
 */
class UnlockUserCollector private constructor(
    private val activity: EventTicketPurchaseActivity?,
    private val returnResponseToUser: AtomicReference<Boolean?>?,
    private val viewModel: EventTicketPurchaseViewModel?,
) : FlowCollector<Any?> {

    constructor(activity: EventTicketPurchaseActivity) : this(activity, null, null)

    constructor(
        returnResponseToUser: AtomicReference<Boolean?>,
        viewModel: EventTicketPurchaseViewModel,
    ) : this(null, returnResponseToUser, viewModel)

    override suspend fun emit(value: Any?) {
        if (activity != null) {
            showState(activity, value as ProcessState)
        } else {
            publishUnlocked()
        }
    }

    /**
     * Each handled state dismisses the current dialog before creating and showing the next, so at
     * most one of these dialogs is on screen. Other states leave the current dialog as it is.
     */
    private fun showState(activity: EventTicketPurchaseActivity, value: ProcessState) {
        when (value) {
            is ProcessState.Processing -> {
                activity.blockedUserDialog?.dismiss()
                activity.blockedUserDialog = activity.blockedUserComponent.createLoadingDialog()
                activity.blockedUserDialog?.show()
            }
            is ProcessState.Processed -> {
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

    private suspend fun publishUnlocked() {
        // Waits for the same flag as the error path, so success and failure both appear no earlier
        // than the minimum delay.
        while (returnResponseToUser!!.get() != true) {
            delay(100L)
        }
        viewModel!!.processState.value = ProcessState.Processed(
            UserValidationRequest(
                false,
            ),
        )
    }
}
