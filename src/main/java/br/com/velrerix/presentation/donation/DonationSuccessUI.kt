package br.com.velrerix.presentation.donation

import payment.model.PaymentRequest
import app.payment.model.ThreeDSecure

/**
 * Barcode fields default to an empty string rather than null; the 3-D Secure data and payment
 * request default to null.
 */
data class DonationSuccessUI(
    val id: Long,
    val isBillet: Boolean,
    val isPix: Boolean,
    val barcodeFormatted: String? = "",
    val barcodeRaw: String? = "",
    val threeDSecure: ThreeDSecure? = null,
    val paymentData: PaymentRequest? = null,
    val donationSuccessUIComponents: DonationSuccessUIComponents,
)

/** A card payment that the issuer still has to authenticate (3-D Secure) before it counts. */
fun DonationSuccessUI.isThreeDSecure(): Boolean = threeDSecure != null
