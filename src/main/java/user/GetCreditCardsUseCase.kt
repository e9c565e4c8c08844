/*
 * Passes the user id to the card repository and casts the list it returns to the payment card
 * model.
 */
package user

import app.api.CreditCardRepository
import app.payment.model.CreditCard2

/** Reads the user's saved cards. */
class GetCreditCardsUseCase(private val repository: CreditCardRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getCreditCards(userId: Long): List<CreditCard2> =
        repository.getCreditCards(userId) as List<CreditCard2>
}
