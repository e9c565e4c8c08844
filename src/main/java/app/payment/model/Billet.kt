/*
 * Holds a billet's digits and raw text as two immutable strings.
 */
package app.payment.model

data class Billet(
    val digits: String,
    val raw: String
)
