/*
 * The repository comes from DonationRepositoryDefinition. payment() builds a DonationPayment for a
 * type's resource URI and a method, with fixed request data. The test reads the seeded type,
 * donates by billet, and then sees a card payment refused as an Error with code 400.
 */
package br.com.velrerix.data.repository

import app.api.DonationRepository
import app.donation.DonationPayment
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.di.DonationRepositoryDefinition
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.model.PaymentRequest
import stubs.server.DonationsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class DonationRepositoryTest {
    @get:Rule
    val backend = StubBackendRule(
        module { single<DonationRepository>(definition = DonationRepositoryDefinition) },
    )

    private fun payment(type: String, method: String) = DonationPayment(
        type,
        PaymentRequest(method, Money(50.0, Currency.BRL), "12345678909", "Ana", "4111111111111111", "123", 2030, 1, 1, false, null),
    )

    @Test
    fun listsTheTypesAndDonatesByBilletWhileARefusedCardIsAnError() = runBlocking {
        // The last argument, 3, comes back as the type's installments.
        backend.area(DonationsArea::class.java).addType("Dízimo", true, false, 3)
        val repository = backend.get<DonationRepository>()

        val type = (repository.retrieveDonationTypes() as Result.Success).data.single()
        assertEquals("Dízimo", type.name)
        assertEquals(Currency.BRL, type.currency)
        assertEquals(3, type.paymentOptions.installments)

        // The cast fails the test unless the billet donation is a Success.
        val billet = repository.makeDonation(payment(type.resourceUri, "billet")) as Result.Success
        assertNotNull(billet.data.billet)
        assertEquals(1, backend.area(DonationsArea::class.java).donations().size)

        val card = repository.makeDonation(payment(type.resourceUri, "credit"))
        assertTrue(card is Result.Error && card.code == 400)
        // The stub's count stays at 1, so the refused card added no donation.
        assertEquals(1, backend.area(DonationsArea::class.java).donations().size)
    }
}
