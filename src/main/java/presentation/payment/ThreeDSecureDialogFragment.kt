package presentation.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.payment.model.ThreeDSecure
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import payment.model.PaymentRequest

/**
 * Runs the card issuer's 3-D Secure authentication of a card payment through the Stripe SDK (the
 * payment intent's client secret and the gateway's publishable key come with the payment's
 * answer) and hands its outcome to the screen as the fragment result "THREE_D_SECURE_RESULT_KEY"
 * (a [PaymentThreeDSecureAuthenticationStatus] name under "THREE_D_SECURE_RESULT").
 */
class ThreeDSecureDialogFragment : DialogFragment() {

    private lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        val arguments = requireArguments()
        paymentLauncher = PaymentLauncher.create(this, arguments.getString(ARG_PUBLISHABLE_KEY).orEmpty()) { result ->
            finish(
                when (result) {
                    is PaymentResult.Completed -> PaymentThreeDSecureAuthenticationStatus.SUCCESS
                    is PaymentResult.Canceled -> PaymentThreeDSecureAuthenticationStatus.CANCEL
                    else -> PaymentThreeDSecureAuthenticationStatus.FAILURE
                },
            )
        }
        // Started once; a recreated dialog waits for the launcher's result.
        if (savedInstanceState == null) {
            paymentLauncher.handleNextActionForPaymentIntent(arguments.getString(ARG_CLIENT_SECRET).orEmpty())
        }
    }

    private fun finish(status: PaymentThreeDSecureAuthenticationStatus) {
        setFragmentResult(RESULT_KEY, bundleOf(RESULT to status.name))
        dismissAllowingStateLoss()
    }

    companion object {
        const val RESULT_KEY = "THREE_D_SECURE_RESULT_KEY"
        const val RESULT = "THREE_D_SECURE_RESULT"
        private const val ARG_PUBLISHABLE_KEY = "publishable_key"
        private const val ARG_CLIENT_SECRET = "client_secret"

        /** [paymentData] is the payment being authenticated; the gateway already holds it. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(threeDSecure: ThreeDSecure, paymentData: PaymentRequest) = ThreeDSecureDialogFragment().apply {
            arguments = bundleOf(
                ARG_PUBLISHABLE_KEY to threeDSecure.publishableKey,
                ARG_CLIENT_SECRET to threeDSecure.clientSecret,
            )
        }
    }
}
