package presentation.payment

import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel as FlagUI
import java.io.Serializable

/**
 * A card as the card screens show and type it: the expiration as typed, "MM/YY".
 */
data class CreditCardUI(
    val id: Int?,
    val name: String,
    val number: String,
    val expirationDate: String,
    val cvv: String,
    val flag: FlagUI,
) : Serializable {
    /** The last four digits, or the whole number when it is shorter. */
    val lastFourDigits: String get() = number.takeLast(4)

    fun expirationMonth(): String = expirationDate.substringBefore("/").trim()

    fun expirationYear(): String = expirationDate.substringAfter("/").trim()
}
