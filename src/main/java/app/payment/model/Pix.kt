/*
 * Holds a Pix key and QR code text as immutable strings.
 */
package app.payment.model

data class Pix(
    val key: String,
    val qrCode: String
)
