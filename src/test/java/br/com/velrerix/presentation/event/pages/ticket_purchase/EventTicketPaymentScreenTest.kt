/*
 * Runs the ticket purchase flow under Robolectric on a tall screen, from choosing a ticket through
 * the payment sheet, and checks both the screen and the transactions the stub backend stores. Each
 * test seeds an event and a ticket type through EventsArea. openPurchase then puts the fetched
 * event into the Koin EventHolder, which the purchase activity reads when it is built. The steps
 * sit in a ViewPager, and Robolectric draws no frames, so shown and settle call computeScroll
 * themselves. They act only on views on screen, and tap settles before it waits for a text and
 * clicks it. Paid tickets go through the PaymentFragment sheet with Pix, a saved card or a typed
 * card, with card approval switched on the PaymentsArea.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import app.event.model.Event
import app.usecase.event.EventHolder
import app.usecase.event.GetEvent
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.EventsArea
import stubs.server.PaymentsArea
import app.storage.CreditCardStore
import br.com.velrerix.models.CreditCard
import br.com.velrerix.models.CreditCardFlag
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import testutil.tapText
import testutil.StubBackendRule
import testutil.all
import testutil.awaitUntil
import testutil.onScreen
import testutil.shownWithText
import testutil.signIn

/**
 * The purchase through its last step: a free ticket is bought at once (a file question answered with the uploaded
 * document), a paid one through the payment sheet (Pix, a saved or a new card); a sold-out ticket can't be chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class EventTicketPaymentScreenTest {
    /**
     * Starts each test's stub backend with the app's repository, mapper, use-case, facade,
     * view-model, custom-view and validator modules.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Declared with get(), so each use asks the rule for the events area at that moment.
     */
    private val area get() = backend.area(EventsArea::class.java)

    /** The steps' pager scrolls to a step while frames are drawn: each look at the screen draws one. */
    private fun Activity.shown(text: String): View? {
        // Every pager in the window is stepped, since the steps' pager isn't looked up by id.
        window.decorView.all().filterIsInstance<androidx.viewpager.widget.ViewPager>().forEach { it.computeScroll() }
        // onScreen keeps out copies of a text on pages that aren't visible, such as the continue
        // button on each step.
        return window.decorView.all().firstOrNull { it.onScreen() && (it as? TextView)?.text?.toString() == text }
    }

    /** Waits for the steps' pager to end its scroll to the step it moved to. */
    private fun Activity.settle() = awaitUntil {
        // A pager is settled when its offset equals its page times its width, so page 2 needs
        // scrollX equal to 2 × width. Every pager in the window must match.
        window.decorView.all().filterIsInstance<androidx.viewpager.widget.ViewPager>().all { it.computeScroll(); it.scrollX == it.currentItem * it.width }
    }

    private fun Activity.tap(text: String) {
        // Settling first keeps the click off a view of the page being left.
        settle()
        awaitUntil { shown(text) != null }
        // shown is called again after the wait, because it returns null until the view is on
        // screen.
        shown(text)!!.performClick()
    }

    /** The purchase screen as the detail screen starts it, the event handed on through the Koin holder. */
    private fun openPurchase(event: com.google.gson.JsonObject): Activity {
        // The real GetEvent use case fetches the event from the stub. The cast fails the test if
        // the result isn't a Success.
        backend.get<EventHolder>().setEvent(runBlocking { (GetEvent(backend.get()).execute(event.get("id").asInt) as Result.Success<Event>).data })
        return Robolectric.buildActivity(EventTicketPurchaseActivity::class.java).setup().visible().get()
    }

    /** Chooses one ticket of [ticket] and goes through the questions to the payment step's button. */
    private fun Activity.chooseAndGoToPayment(ticket: String, answer: String?) {
        // The ticket's row appears only after the event's tickets are shown.
        awaitUntil { shown(ticket) != null }
        // The first + on screen is tapped, so with one ticket type it adds one of that type.
        tap("+")
        tap(getString(R.string.label_continue))
        // A null answer skips the questions, for events that ask none.
        if (answer != null) {
            settle()
            // The answer goes into the first EditText on screen, which is the only chosen ticket's
            // question.
            awaitUntil { window.decorView.all().any { it is EditText && it.onScreen() } }
            (window.decorView.all().first { it is EditText && it.onScreen() } as EditText).setText(answer)
        }
        tap(getString(R.string.label_continue))
        // The last step's button buys a free ticket at once or opens the payment sheet for a paid
        // one.
        tap(getString(R.string.event_ticket_purchase_ticket_payment_get_tickets))
    }

    @Test
    fun aFreeTicketIsBoughtAndShownInMyTickets() {
        backend.signIn()
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        // The sale start is set in the past, so the ticket is on sale when the screen loads.
        area.addTicketType(event, "Gratuito", 0.0, 5).addProperty("start", "2020-01-01T00:00:00")
        area.addInfoField(event, "Nome Completo", "text", true)

        val purchase = openPurchase(event)
        purchase.chooseAndGoToPayment("Gratuito", "Ana Lima")

        // A free purchase needs no payment, so the screen finishes by itself.
        awaitUntil { purchase.isFinishing }
        assertEquals(EventTicketPurchaseActivity.RESULT_OPEN_TRANSACTIONS, shadowOf(purchase).resultCode)
        // single() also asserts there is one transaction. Its first ticket carries the answer
        // under the question's label as key.
        assertEquals("Ana Lima", area.transactions().single().getAsJsonArray("tickets")[0].asJsonObject.get("Nome Completo").asString)

        // The tickets list is a separate activity. Finding the event there shows the purchase
        // reached the user's transactions.
        val tickets = Robolectric.buildActivity(EventTransactionListActivity::class.java).setup().visible().get()
        awaitUntil { tickets.shownWithText("Conferência").isNotEmpty() }
    }

    @Test
    fun aPaidTicketIsChargedThroughThePaymentSheetAndStaysUnpaid() {
        backend.signIn()
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Inteira", 50.0, 5).addProperty("start", "2020-01-01T00:00:00")

        // The cast gives access to supportFragmentManager, where the payment sheet lives.
        val purchase = openPurchase(event) as AppCompatActivity
        purchase.chooseAndGoToPayment("Inteira", null)

        // The sheet's view exists only after the fragment is created, so the wait also checks view
        // != null.
        awaitUntil { purchase.supportFragmentManager.fragments.any { it is PaymentFragment && it.view != null } }
        val sheet = purchase.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        // The sheet opens on the payment form, not on the donation options.
        assertEquals(2, sheet.findViewById<ViewFlipper>(R.id.payment_flipper)!!.displayedChild)
        sheet.findViewById<View>(R.id.payment_method_pix)!!.performClick()
        // Pix needs a CPF, typed into the sheet's field before confirming.
        sheet.findViewById<EditText>(R.id.payment_cpf_input)!!.setText("529.982.247-25")
        sheet.findViewById<View>(R.id.payment_confirm)!!.performClick()

        // The stub issues the Pix for the tickets' total and leaves it unpaid.
        awaitUntil { area.transactions().isNotEmpty() }
        // single() also asserts that the Pix charge produced exactly one transaction.
        val transaction = area.transactions().single()
        // The value is a double, so it is compared within 0.001.
        assertEquals(50.0, transaction.get("value").asDouble, 0.001)
        assertEquals("pending", transaction.get("status").asString)
    }

    @Test
    fun aSoldOutTicketCannotBeChosen() {
        backend.signIn()
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        // With 0 as the last argument there is nothing to sell, so the sold-out description must
        // show.
        area.addTicketType(event, "Lote 1", 0.0, 0).addProperty("start", "2020-01-01T00:00:00")

        val purchase = openPurchase(event)
        awaitUntil { purchase.shown("Lote 1") != null }
        assertTrue(purchase.shownWithText(purchase.getString(R.string.event_ticket_purchase_select_item_description_sold_out)).isNotEmpty())
        // The + is tapped only if it is shown, and either way it must not choose a ticket.
        purchase.shown("+")?.performClick()
        // Idling the main looper runs any work the click posted before the screen is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Nothing is chosen: the step offers no way on.
        assertEquals(null, purchase.shown(purchase.getString(R.string.label_continue)))
        // Nothing reached the backend either.
        assertTrue(area.transactions().isEmpty())
    }

    /** The payment sheet the last step opens, on its card form. */
    private fun AppCompatActivity.cardSheet(): View {
        awaitUntil { supportFragmentManager.fragments.any { it is PaymentFragment && it.view != null } }
        val sheet = supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        // Switches the sheet to card payment, where its card list is.
        sheet.findViewById<View>(R.id.payment_method_card)!!.performClick()
        return sheet
    }

    /** The row at [position] of the sheet's cards, laid out and bound as the screen shows it. */
    private fun View.cardRow(position: Int): View {
        val cards = findViewById<RecyclerView>(R.id.payment_cards_list)!!
        awaitUntil { cards.adapter!!.itemCount > position }
        // findViewHolderForAdapterPosition returns null for rows not laid out yet. A layout
        // request plus an idle looper binds them first.
        cards.requestLayout()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return cards.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aSavedCardIsRefusedUntilTheIssuerApprovesThenTheTicketIsInMyTickets() {
        val user = backend.signIn()
        // The card is stored under the signed-in user's id, so the sheet lists it.
        CreditCardStore.addCard(user.get("id").asLong, CreditCard("4111 1111 1111 1111", "05/29", "123", "ANA SOUZA", CreditCardFlag.VISA))
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Inteira", 50.0, 5).addProperty("start", "2020-01-01T00:00:00")

        val purchase = openPurchase(event) as AppCompatActivity
        purchase.chooseAndGoToPayment("Inteira", null)
        val sheet = purchase.cardSheet()
        // Row 1 is the saved card. Row 0 is the entry the next test uses to open the new-card
        // form.
        sheet.cardRow(1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.payment_confirm)!!.performClick()

        // The issuer refuses: the user reads why and stays on the payment step, nothing bought.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Pagamento recusado pela operadora do cartão." }
        // isShown still true means the sheet stayed open after the refusal.
        assertTrue(!purchase.isFinishing && sheet.isShown)
        assertTrue(area.transactions().isEmpty())

        // Once the stub approves cards, the same confirm button retries the charge and this time
        // it goes through.
        backend.area(PaymentsArea::class.java).approveCards(true)
        sheet.findViewById<View>(R.id.payment_confirm)!!.performClick()
        awaitUntil { purchase.isFinishing }
        assertEquals(EventTicketPurchaseActivity.RESULT_OPEN_TRANSACTIONS, shadowOf(purchase).resultCode)
        // The stored status for a charged card is "payed", unlike the "pending" a Pix stays in.
        assertEquals("payed", area.transactions().single().get("status").asString)
        val tickets = Robolectric.buildActivity(EventTransactionListActivity::class.java).setup().visible().get()
        awaitUntil { tickets.shownWithText("Conferência").isNotEmpty() }
    }

    @Test
    fun aNewCardTypedInTheSheetIsCheckedThenPaysTheTickets() {
        backend.signIn()
        // Approval is on from the start, so the form's own check is the only thing that can keep
        // the card out.
        backend.area(PaymentsArea::class.java).approveCards(true)
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Inteira", 50.0, 5).addProperty("start", "2020-01-01T00:00:00")

        val purchase = openPurchase(event) as AppCompatActivity
        purchase.chooseAndGoToPayment("Inteira", null)
        val sheet = purchase.cardSheet()
        sheet.cardRow(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A local helper that types into one of the sheet's fields by id.
        fun type(id: Int, text: String) = sheet.findViewById<EditText>(id)!!.setText(text)
        type(R.id.payment_card_number, "4111 1111 1111 1111")
        type(R.id.payment_card_name, "ANA SOUZA")
        type(R.id.payment_card_expiration, "05/29")
        type(R.id.payment_card_cvv, "123")
        // Each field the form checks, wrong on its own, keeps the card out.
        val message = sheet.findViewById<TextView>(R.id.payment_form_message)!!
        // Each triple is a field, a value the form must reject and the right value put back after
        // it, so only one field is wrong at a time. The wrong values are a number cut to eight
        // digits, month 13 and a two-digit CVV.
        for ((id, wrong, right) in listOf(
            Triple(R.id.payment_card_number, "4111 1111", "4111 1111 1111 1111"),
            Triple(R.id.payment_card_expiration, "13/29", "05/29"),
            Triple(R.id.payment_card_cvv, "12", "123"),
        )) {
            type(id, wrong)
            sheet.findViewById<View>(R.id.payment_card_add)!!.performClick()
            // The form shows the same invalid-card message for each wrong field.
            assertEquals(purchase.getString(R.string.payments_card_invalid), message.text.toString())
            type(id, right)
        }
        sheet.findViewById<View>(R.id.payment_card_add)!!.performClick()
        // The added card is expected at row 1, after the new-card entry at row 0, and is selected
        // to pay.
        sheet.cardRow(1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.payment_confirm)!!.performClick()

        awaitUntil { purchase.isFinishing }
        assertEquals(EventTicketPurchaseActivity.RESULT_OPEN_TRANSACTIONS, shadowOf(purchase).resultCode)
        assertEquals("payed", area.transactions().single().get("status").asString)
    }

    @Test
    fun aFileQuestionIsAnsweredWithTheDocumentTheUserPicks() {
        backend.signIn()
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Gratuito", 0.0, 5).addProperty("start", "2020-01-01T00:00:00")
        // The question type is upload, so the step offers a file button instead of a text field.
        area.addInfoField(event, "Comprovante", "upload", true)

        val purchase = openPurchase(event)
        awaitUntil { purchase.shown("Gratuito") != null }
        purchase.tap("+")
        purchase.tap(purchase.getString(R.string.label_continue))
        // Without the document the question is marked and the step stays.
        purchase.tap(purchase.getString(R.string.label_continue))
        // The mandatory-field marker shows that the step refused to move on.
        awaitUntil { purchase.shown(purchase.getString(R.string.event_ticket_purchase_info_field_item_mandatory_field)) != null }

        // The pager must stop before tapText looks for the choose-file button.
        purchase.settle()
        purchase.tapText(purchase.getString(R.string.event_ticket_purchase_info_field_item_choose_file))
        // The button starts the picker for a result, and the shadow records that intent.
        val picker = shadowOf(purchase).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The picker is asked for PDFs only.
        assertEquals(listOf("application/pdf"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        // The document the user picks, as a documents app hands it: a content uri of a PDF.
        val picked = FileProvider.getUriForFile(purchase, "br.com.velrerix.comuvidaplena.provider", File(purchase.getExternalFilesDir(null), "comprovante.pdf"))
        // The content resolver now returns these bytes for the uri, so the screen can read the
        // picked file.
        shadowOf(purchase.contentResolver).registerInputStream(picked, "%PDF-1.4 comprovante".byteInputStream())
        // The result is delivered against the picker's own intent, matching the request the screen
        // made.
        shadowOf(purchase).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The question shows the file label once the pick has been accepted.
        awaitUntil { purchase.shown("Arquivo") != null }

        purchase.tap(purchase.getString(R.string.label_continue))
        purchase.tap(purchase.getString(R.string.event_ticket_purchase_ticket_payment_get_tickets))
        awaitUntil { purchase.isFinishing }
        // The ticket's answer is the document the backend keeps (POST event_subscription_map).
        val answer = area.transactions().single().getAsJsonArray("tickets")[0].asJsonObject.getAsJsonArray("additional_infos")[0].asJsonObject
        // The answer's JSON is the assertion's message, so a failure prints what was stored.
        assertTrue(answer.toString(), answer.get("file").asString.contains("/media/"))
    }
}
