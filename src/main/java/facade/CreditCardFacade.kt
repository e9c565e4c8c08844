package facade

import app.payment.model.CreditCard2
import profile.AddCreditCardUseCase
import user.GetCreditCardsUseCase
import user.RemoveCreditCardUseCase

/**
 * The user's saved cards for the payment and card screens: each call answers the user's cards as
 * they stand after it.
 */
class CreditCardFacade(
    private val useCase: AddCreditCardUseCase,
    private val getUseCase: GetCreditCardsUseCase,
    private val deleteUseCase: RemoveCreditCardUseCase,
) {
    suspend fun getUserCreditCards(userId: Long): List<CreditCard2> = getUseCase.getCreditCards(userId)

    suspend fun addUserCreditCard(userId: Long, creditCard: CreditCard2): List<CreditCard2> =
        useCase.addCreditCard(userId, creditCard)

    suspend fun removeUserCreditCard(userId: Long, cardId: Int): List<CreditCard2> =
        deleteUseCase.removeCreditCard(userId, cardId)

    /** The card screen's names for the same calls. */
    suspend fun getCreditCards(userId: Long) = getUserCreditCards(userId)

    suspend fun addCreditCard(userId: Long, creditCard: CreditCard2) = addUserCreditCard(userId, creditCard)

    suspend fun removeCreditCard(userId: Long, cardId: Int) = removeUserCreditCard(userId, cardId)
}
