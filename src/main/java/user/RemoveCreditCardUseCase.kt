package user

import app.api.CreditCardRepository
import app.payment.model.CreditCard2

/** Removes one of the user's saved cards; answers the cards left. */
class RemoveCreditCardUseCase(private val repository: CreditCardRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun removeCreditCard(userId: Long, cardId: Int): List<CreditCard2> =
        repository.removeCreditCard(userId, cardId) as List<CreditCard2>
}
