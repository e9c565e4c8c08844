/*
 * Drives the purchase list activity against a stub backend: one purchase of two free tickets is
 * posted through the repository, a ticket's detail pages are opened, and the row's cancel action
 * is confirmed. The helpers share one path: openList builds the activity, purchases reads the
 * outer RecyclerView from the data-binding root, and firstList finds the ticket list inside a
 * purchase row. Each UI step is polled with awaitUntil because the list, the pages dialog and the
 * backend calls settle only after the action that starts them.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.EventRepository
import app.databinding.EventTransactionListBinding
import app.event.model.EventTransactionInput
import app.event.model.EventTransactionTicketInput
import app.ui.dialog.CustomDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText

/** My tickets: a purchase of two tickets opens the pages of its tickets' details; the purchase is cancelled from its row. */
@RunWith(RobolectricTestRunner::class)
class EventTicketCancelScreenTest {
    /**
     * The rule is built with the app's data, domain and presentation modules; tests reach the stub
     * server's areas through backend.area and injected objects through backend.get.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Depth-first search: returns this view if it is a RecyclerView, else the first RecyclerView
     * found among the children in order, else null; a purchase row holds its tickets in such a
     * nested list.
     */
    private fun View.firstList(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstList() } }

    /**
     * With an intent the activity is built from it, as when the list starts itself again after a
     * cancel; without one a default launch is used, and setup() brings it to resumed.
     */
    private fun openList(intent: android.content.Intent? = null) =
        (intent?.let { Robolectric.buildActivity(EventTransactionListActivity::class.java, it) }
            ?: Robolectric.buildActivity(EventTransactionListActivity::class.java)).setup().visible().get()

    /**
     * The content view's first child is the root inflated through data binding; getBinding returns
     * its EventTransactionListBinding, and the !! fails the test if the layout was set without
     * binding.
     */
    private fun EventTransactionListActivity.purchases() =
        DataBindingUtil.getBinding<EventTransactionListBinding>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.transactionList.recyclerView

    /** One purchase of two free tickets; returns their ticket type. */
    private fun buyTwoFreeTickets(): JsonObject {
        val area = backend.area(EventsArea::class.java)
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        // The free ticket type starts with 20 available.
        val free = area.addTicketType(event, "Gratuito", 0.0, 20)
        val id = free.get("id").asInt
        runBlocking {
            // Both entries name the same ticket type, so a single purchase holds two tickets;
            // runBlocking waits for the post before any screen opens.
            backend.get<EventRepository>().postEventTransaction(
                EventTransactionInput(event.get("resource_uri").asString, listOf(EventTransactionTicketInput(id, emptyList<Any>()), EventTransactionTicketInput(id, emptyList<Any>())), null),
            )
        }
        // The returned object is read again later and its available count is seen to change (20 to
        // 18, then back to 20 after the cancel).
        return free
    }

    @Test
    fun aTicketOpensItsDetailAndThePurchaseIsCancelled() {
        val area = backend.area(EventsArea::class.java)
        val free = buyTwoFreeTickets()
        // Two tickets taken from 20 leave 18.
        assertEquals(18, free.get("available").asInt)

        val list = openList()
        val purchases = list.purchases()
        // One purchase gives one outer row; its nested list then fills with one row per ticket,
        // two here.
        awaitUntil { purchases.childCount == 1 }
        val tickets = purchases.getChildAt(0).firstList()!!
        awaitUntil { tickets.childCount == 2 }

        // A purchase of two tickets shows their details page by page.
        tickets.getChildAt(1).performClick()
        // The pages dialog is added under this tag; the wait is on its view, which can appear
        // after the fragment itself is found.
        awaitUntil { list.supportFragmentManager.findFragmentByTag("EVENT_TICKET_DETAIL_FRAGMENT_TAG")?.view != null }
        val pages = list.supportFragmentManager.findFragmentByTag("EVENT_TICKET_DETAIL_FRAGMENT_TAG") as DialogFragment
        awaitUntil { pages.childFragmentManager.fragments.any { it is EventTicketDetailFragment && it.view?.isShown == true } }
        // More than one detail fragment can sit in the child manager at once, so the page checked
        // is the one whose view is shown.
        val detail = pages.childFragmentManager.fragments.filterIsInstance<EventTicketDetailFragment>().first { it.view?.isShown == true }
        // The shown page carries the event name in noteText and the ticket type name in totalText.
        assertEquals("Conferência", detail.binding.noteText.text.toString())
        assertEquals("Gratuito", detail.binding.totalText.text.toString())
        pages.dismiss()

        // The row's cancel action asks first, then the backend cancels the purchase.
        val cancel = ArrayList<View>().also {
            // The cancel action is found by its text, which equals the confirmation dialog's title
            // string; single fails if none or more than one such view is shown.
            purchases.getChildAt(0).findViewsWithText(it, list.getString(R.string.event_transaction_item_cancel_transaction_dialog_title), View.FIND_VIEWS_WITH_TEXT)
        }.single { it.isShown }
        cancel.performClick()
        // The click opens a CustomDialog to ask first; the latest dialog shown is that one.
        val confirm = ShadowDialog.getLatestDialog() as CustomDialog
        // In this dialog the negative button goes ahead with the cancel, as the status awaited
        // next shows.
        confirm.negativeButton.performClick()
        awaitUntil { area.transactions().single().get("status").asString == "canceled" }
        // After a successful cancel the list finishes and starts a fresh copy of itself; that
        // intent is taken and built so the new screen can be checked.
        awaitUntil { list.isFinishing }
        // The cancel gives both tickets back: 18 + 2 = 20.
        assertEquals(20, free.get("available").asInt)
        val reopened = shadowOf(list).nextStartedActivity
        val updated = openList(reopened)
        // A short snackbar: looked for while it shows, before the list is awaited.
        awaitUntil { updated.shownWithText(updated.getString(R.string.event_transaction_item_cancel_success)).isNotEmpty() }
        awaitUntil { updated.purchases().childCount == 1 }
    }

    @Test
    fun theTicketPagesRebuiltWithoutTheirPurchaseClose() {
        buyTwoFreeTickets()
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(EventTransactionListActivity::class.java).setup().visible()
        val purchases = controller.get().purchases()
        awaitUntil { purchases.childCount == 1 }
        val tickets = purchases.getChildAt(0).firstList()!!
        awaitUntil { tickets.childCount == 2 }
        // Opening the first ticket puts the pages dialog up under the same tag as in the other
        // test.
        tickets.getChildAt(0).performClick()
        awaitUntil { controller.get().supportFragmentManager.findFragmentByTag("EVENT_TICKET_DETAIL_FRAGMENT_TAG")?.view != null }

        // A rotation rebuilds the pages without the purchase they showed: they close.
        controller.recreate()
        // The tag is gone once the rebuilt activity has closed the restored pages.
        awaitUntil { controller.get().supportFragmentManager.findFragmentByTag("EVENT_TICKET_DETAIL_FRAGMENT_TAG") == null }
    }
}
