/*
 * Wraps a static card store behind the CreditCardRepository contract. Adding or removing a card
 * first writes through CreditCardDao, then re-reads the user's whole card list through
 * getCreditCards and maps it with paymentCardMapper, so callers get the current list rather than
 * the single changed card.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.models.CreditCard
import app.storage.CreditCardStore as CreditCardDao
import app.mapper.NullableListMapper
import app.mapper.Mapper
import app.payment.model.CreditCard as CreditCardEntity
import app.api.CreditCardRepository

class CreditCardRepositoryImpl(
    val creditCardMapper: Mapper<CreditCardEntity, CreditCard>,
    val paymentCardMapper: NullableListMapper<CreditCard, CreditCardEntity>,
) : CreditCardRepository {
    override suspend fun getCreditCards(userId: Long): Any? {
        @Suppress("UNCHECKED_CAST")
        val creditCards = CreditCardDao.getCards(
            userId
        ) as List<CreditCard>
        return paymentCardMapper.map(creditCards)
    }

    override suspend fun addCreditCard(userId: Long, creditCard: CreditCardEntity): Any? {
        val newCreditCard = creditCardMapper.map(creditCard) as CreditCard
        CreditCardDao.addCard(userId, newCreditCard)
        // Returning the refreshed list means the result matches what the store holds after the
        // add.
        return getCreditCards(userId)
    }

    override suspend fun removeCreditCard(userId: Long, cardId: Int): Any? {
        CreditCardDao.removeCard(
            userId,
            cardId
        )
        return getCreditCards(userId)
    }
}
