/*
 * Turns an incoming deep-link Uri into a dialog. The constructor copies the Uri's query parameters
 * into params once. handleDeepLink then shows a payment dialog when the payment-for parameter is
 * present. Otherwise it builds a notification from the same params and shows its detail dialog.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri
import android.view.View
import app.ui.dialog.ReceivedDialog
import br.com.velrerix.models.NotificationChild
import br.com.velrerix.presentation.notification.NotificationDetailDialog
import br.com.velrerix.presentation.utils.DeepLinkArgs

class DeepLinkHandler(
    private val activity: Activity,
    private val uri: Uri?,
    private val clickListener: View.OnClickListener?
) {

    /**
     * Holds only parameters whose value is non-null and not the literal text "null", so a
     * payment-for value of "null" counts as absent.
     */
    private val params = HashMap<String, String>()

    init {
        parseQueryParams()
    }

    private fun parseQueryParams() {
        uri?.queryParameterNames?.forEach {
            val param = uri.getQueryParameter(it)
            if (param != "null" && param != null)
                params[it] = param
        }
    }

    fun hasPaymentFor() =
        params[DeepLinkArgs.PAYMENT_FOR.value] != null

    fun handleDeepLink() {
        // With a null uri nothing is shown at all.
        uri?.run {
            if (hasPaymentFor())
                showPaymentDialog()
            else
                showNotificationDialog()
        }
    }

    private fun showPaymentDialog() {
        params[DeepLinkArgs.PAYMENT_FOR.value]?.also {
            // The value "event" selects event mode. Any other value, including an empty one,
            // selects donation mode, which is the only mode that receives clickListener.
            val receivedDialog: ReceivedDialog =
                if (it == "event")
                    ReceivedDialog.ReceivedBuilder(activity)
                        .setEventMode(activity).build()
                else
                    ReceivedDialog.ReceivedBuilder(activity)
                        .setDonationMode(activity, clickListener).build()
            receivedDialog.show()
        }
    }

    private fun showNotificationDialog() {
        // Receives every kept parameter, including the payment-for one when present.
        val notification = NotificationChild.fromActivityDataUri(params)
        NotificationDetailDialog.Companion.Builder(activity, notification).build().show()
    }

    companion object
}
