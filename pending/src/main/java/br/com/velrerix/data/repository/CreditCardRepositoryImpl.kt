package br.com.velrerix.data.repository

import br.com.velrerix.models.CreditCard
import dao.CreditCardDao
import mapper.ListMapper
import app.mapper.Mapper
import payment.CreditCardEntity
import app.api.UserRepository as CreditCardRepository

class CreditCardRepositoryImpl(
    val creditCardMapper: Mapper,
    val creditCardDBMapper: ListMapper,
) : CreditCardRepository {
    override suspend fun getCreditCards(userId: Long): Any? {
        val creditCards = CreditCardDao.getCreditCards(
            userId
        )
        val mappedCreditCards = creditCardDBMapper.map(creditCards)
        return mappedCreditCards
    }

    /**
     * Returns the list re-read after saving, not just the new card, so callers see the stored
     * state.
     */
    override suspend fun addCreditCard(userId: Long, creditCard: CreditCardEntity): Any? {
        // Throws ClassCastException if the mapper yields anything other than a CreditCard.
        val newCreditCard = creditCardMapper.map(creditCard) as CreditCard
        CreditCardDao.saveCreditCard(userId, newCreditCard)
        return getCreditCards(userId)
    }

    override suspend fun removeCreditCard(userId: Long, cardId: Int): Any? {
        CreditCardDao.removeCreditCard(
            userId,
            cardId
        )
        // Re-reads after removal, so the returned list reflects what the DAO now holds.
        return getCreditCards(userId)
    }
}
