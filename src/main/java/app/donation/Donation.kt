/*
 * Holds a donation id plus optional billet, Pix and ThreeDSecure payment data.
 */
package app.donation

import app.payment.model.Billet
import app.payment.model.Pix
import app.payment.model.ThreeDSecure

data class Donation(
    val id: Long,
    val billet: Billet?,
    val pix: Pix?,
    val threeDSecure: ThreeDSecure?,
)
