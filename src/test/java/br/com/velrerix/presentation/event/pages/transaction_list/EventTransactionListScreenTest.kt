/*
 * Checks the purchase list screen end to end over the stub backend: two single-ticket purchases
 * are posted, the list shows two rows, and tapping the ticket in the first row opens a dialog
 * holding the QR code container. A second test opens the list with no purchases and waits for the
 * empty-state text.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.api.EventRepository
import app.databinding.EventTransactionListBinding
import app.event.model.EventTransactionInput
import app.event.model.EventTransactionTicketInput
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText

/** My purchases: one row per purchase with its tickets; a ticket opens its detail with the QR code. */
@RunWith(RobolectricTestRunner::class)
class EventTransactionListScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Returns this view or the first RecyclerView found depth-first below it, or null; used to
     * reach a row's nested ticket list.
     */
    private fun View.firstList(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstList() } }

    @Test
    fun thePurchasesAreListedAndATicketOpensItsDetail() {
        val area = backend.area(EventsArea::class.java)
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        val free = area.addTicketType(event, "Gratuito", 0.0, 20).get("id").asInt
        runBlocking {
            // Two separate posts of one ticket each, so the list gets two purchases rather than
            // one purchase of two tickets.
            repeat(2) {
                backend.get<EventRepository>().postEventTransaction(
                    EventTransactionInput(event.get("resource_uri").asString, listOf(EventTransactionTicketInput(free, emptyList<Any>())), null),
                )
            }
        }

        val activity = Robolectric.buildActivity(EventTransactionListActivity::class.java).setup().get()
        // The first child of the content view is the data-binding root; the purchases RecyclerView
        // sits inside its transactionList include.
        val screen = DataBindingUtil.getBinding<EventTransactionListBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val purchases = screen.transactionList.recyclerView
        // childCount counts the rows laid out, which reaches two once both purchases have loaded.
        awaitUntil { purchases.childCount == 2 }

        val tickets = purchases.getChildAt(0).firstList()!!
        // Each purchase holds one ticket, so its nested list has a single row.
        awaitUntil { tickets.childCount == 1 }
        tickets.getChildAt(0).performClick()
        // The detail opens as a dialog; the latest dialog is polled until it is showing.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The detail layout's QR code container must be found inside that dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.event_ticket_detail_item_qr_code_container))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun withoutPurchasesTheScreenSaysSo() {
        val activity = Robolectric.buildActivity(EventTransactionListActivity::class.java).setup().visible().get()
        // With nothing posted the server has no purchases, and the empty text is shown in place of
        // rows.
        awaitUntil { activity.shownWithText(activity.getString(R.string.event_ticket_empty_text)).isNotEmpty() }
    }
}
