/*
 * Builds the facade by hand, with each use case over one CreditCardRepositoryImpl that uses the
 * mappers its Koin definition uses. Each call takes the user id first and returns that user's
 * resulting card list. Cards are added for user 7, the list is compared with user 8's, and one
 * card is removed.
 */
package br.com.velrerix.data.repository

import app.mapper.NullableListMapper
import app.payment.mapper.CreditCardToPaymentCardMapper
import app.payment.mapper.PaymentCardToCreditCardMapper
import app.payment.model.CreditCard
import br.com.velrerix.domain.model.payment.Flag
import facade.CreditCardFacade
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.AddCreditCardUseCase
import testutil.StubBackendRule
import user.GetCreditCardsUseCase
import user.RemoveCreditCardUseCase

/**
 * The user's saved cards as the payment sheet reaches them (card facade over the card repository,
 * built as its Koin definition builds it, on the app's card store): add, list, delete.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    /**
     * lazy defers building until first use inside a test, after the rule has started the app.
     */
    private val facade by lazy {
        val repository = CreditCardRepositoryImpl(
            creditCardMapper = PaymentCardToCreditCardMapper(),
            paymentCardMapper = NullableListMapper(CreditCardToPaymentCardMapper()),
        )
        CreditCardFacade(AddCreditCardUseCase(repository), GetCreditCardsUseCase(repository), RemoveCreditCardUseCase(repository))
    }

    private fun card(number: String) = CreditCard(null, "MARIA SILVA", number, 2029, 5, "123", Flag.VISA)

    @Test
    fun savedCardsAreListedForTheirUserAndDeleted() = runBlocking {
        facade.addCreditCard(7, card("4111 1111 1111 1111"))
        // addCreditCard returns the user's whole list after the add, so saved holds both cards.
        val saved = facade.addCreditCard(7, card("5555 5555 5555 4444"))

        // Numbers are returned without spaces, and ids are given 1 and 2 in the order the cards
        // were added.
        assertEquals(listOf("4111111111111111", "5555555555554444"), saved.map { it.number })
        assertEquals(listOf(1, 2), saved.map { it.id })
        assertEquals(5, saved.first().expirationMonth)
        assertEquals(2029, saved.first().expirationYear)
        // User 8 has no cards, so cards are kept per user.
        assertEquals(emptyList<CreditCard>(), facade.getCreditCards(8))

        val left = facade.removeCreditCard(7, saved.first().id!!)

        assertEquals(listOf("5555555555554444"), left.map { it.number })
        // removeCreditCard returns the remaining list, which equals a fresh read.
        assertEquals(left, facade.getCreditCards(7))
    }
}
