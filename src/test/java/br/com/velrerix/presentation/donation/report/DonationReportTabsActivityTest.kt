/*
 * Seeds one donation type and card approval in the stub backend, makes a PIX one-off donation and
 * a recurrent card donation through the DonationRepository, then opens the report. Each tab's list
 * is checked, and the cancel action is checked both on the row and in the backend's stored record.
 */
package br.com.velrerix.presentation.donation.report

import android.content.Intent
import android.os.Looper
import app.api.DonationRepository
import app.donation.DonationPayment
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.DonationRepositoryDefinition
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.models.donation.Donation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.model.PaymentRequest
import recurrentdonation.RecurrentDonationReportFragment
import singledonation.SingleDonationReportFragment
import stubs.server.DonationsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * The donation report: one-off donations in the first tab, monthly ones in the second, where an
 * active one is cancelled at the backend and the row shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DonationReportTabsActivityTest {

    /**
     * Only the DonationRepository is bound, through the app's own definition, so the donations are
     * made by the same repository code the app uses.
     */
    @get:Rule
    val backend = StubBackendRule(module { single<DonationRepository>(definition = DonationRepositoryDefinition) })

    @Test
    fun reportListsDonationsAndCancelsTheMonthlyOne() {
        // Both payments go to this type's resource_uri.
        val uri = backend.area(DonationsArea::class.java).addType("Missões", false, true, 1).get("resource_uri").asString
        backend.area(PaymentsArea::class.java).approveCards(true)
        val donations = backend.get<DonationRepository>()
        // runBlocking makes both donations finish before the report opens, so the lists find them
        // on their first load.
        runBlocking {
            val pix = PaymentRequest("pix", Money(50.0, Currency.BRL), "52998224725", null, null, null, null, null, null, false, null)
            // Only this card request ends up recurrent: it is the one listed in the second tab and
            // the one found by is_recurrent at the end.
            val monthly = PaymentRequest("credit", Money(40.0, Currency.BRL), null, "MARIA SILVA", "4111111111111111", "123", 2029, 5, 1, true, 10)
            assertTrue(donations.makeDonation(DonationPayment(uri, pix)) is Result.Success)
            assertTrue(donations.makeDonation(DonationPayment(uri, monthly)) is Result.Success)
        }

        val activity = Robolectric.buildActivity(
            DonationReportTabsActivity::class.java,
            Intent(backend.app, DonationReportTabsActivity::class.java),
        ).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val single = fragments.filterIsInstance<SingleDonationReportFragment>().single()
        val recurrent = fragments.filterIsInstance<RecurrentDonationReportFragment>().single()
        // Each tab's fragment loads on its own; the wait covers both.
        awaitUntil { single.adapter.items.isNotEmpty() && recurrent.adapter.items.isNotEmpty() }
        assertEquals(listOf(Donation.PaymentType.PIX), single.adapter.items.map { it.paymentType })
        assertEquals(listOf(Donation.PaymentStatus.ACTIVE), recurrent.adapter.items.map { it.status })

        // Switching to the second tab and idling lays out its rows, which the view holder lookup
        // below needs.
        activity.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val row = recurrent.recyclerView.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.item_donation_report_btn_action)!!.performClick()
        // The cancel is checked twice: the list item's status here, the backend record below.
        awaitUntil { recurrent.adapter.items.single().status == Donation.PaymentStatus.CANCELED }

        val stored = backend.area(DonationsArea::class.java).donations().first { it.get("is_recurrent").asBoolean }
        assertEquals("canceled", stored.get("status").asString)
    }
}
