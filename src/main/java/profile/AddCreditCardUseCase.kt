package profile

import app.api.CreditCardRepository
import app.payment.model.CreditCard2

/** Saves a card for the user; answers the user's cards after it. */
class AddCreditCardUseCase(private val repository: CreditCardRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun addCreditCard(userId: Long, creditCard: CreditCard2): List<CreditCard2> =
        repository.addCreditCard(userId, creditCard) as List<CreditCard2>
}
