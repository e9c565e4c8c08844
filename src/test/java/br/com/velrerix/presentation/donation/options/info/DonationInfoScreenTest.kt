/*
 * Drives the donation screen end to end under Robolectric against the stubbed backend. Each test
 * signs in, seeds one donation type (and sometimes a saved card or card approval) in the stub
 * areas, opens the screen and taps that type to reach its info sheet. openSheet and
 * openMonthlySheet bring the sheet to the payment page, addCardFromTheSheet runs the add-card
 * screen and feeds its result back, and row and idle lay out and settle views so clicks land on
 * real rows. Assertions read both the views and the records the stub areas hold, so they check
 * what the app sent as well as what it shows.
 */
package br.com.velrerix.presentation.donation.options.info

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.storage.CreditCardStore
import app.ui.dialog.BilletDialog
import app.ui.dialog.CustomDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.models.CreditCard
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.models.CreditCardFlag
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.DonationsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn

/**
 * A type that takes monthly donations opens the info sheet from the donation screen: the amount,
 * then monthly on the 10th with the saved card; refused until the issuer approves, then in force.
 * A card added from the sheet's card list (the add-card screen, kept when asked) is offered there and removed from it;
 * one not kept is offered for that donation only.
 */
@RunWith(RobolectricTestRunner::class)
class DonationInfoScreenTest {

    /**
     * Built from the app's Koin modules; each test uses it to sign in, to reach the stub areas
     * that seed and record backend data, and for the application context and its strings.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Runs all work queued on the main looper; clicks, layout requests and dialogs often only post
     * work, so views and dialogs are checked after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Looks only at the latest dialog: it is returned when it is a CustomDialog, still showing,
     * with the title of titleRes, and null otherwise, so awaitUntil can poll for it; an older
     * dialog with that title under a newer one is not found.
     */
    private fun latestCustomDialog(titleRes: Int): CustomDialog? =
        (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing && it.titleView.text.toString() == backend.app.getString(titleRes) }

    /** The donation screen as the menu opens it, and the sheet of its only type. */
    private fun openSheet(): Pair<DonationsActivity, View> {
        val intent = Intent(backend.app, DonationsActivity::class.java).putExtra("EXTRA_TITLE", "Doações")
        val activity = Robolectric.buildActivity(DonationsActivity::class.java, intent).setup().get()
        // The list fragment is looked up by its tag; the cast fails the test if it is missing.
        val screen = activity.supportFragmentManager.findFragmentByTag("tag") as DonationsFragment
        val types = screen.binding.primaryList
        // Each test seeds exactly one type, so one row means the types have loaded.
        awaitUntil { types.adapter!!.itemCount == 1 }
        // Without a new layout pass and an idle, the holder at position 0 may not exist yet and
        // the lookup below would return null.
        types.requestLayout()
        idle()
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The sheet is a child of the list fragment; single() fails if the tap opened none or more
        // than one.
        return activity to screen.childFragmentManager.fragments.filterIsInstance<DonationInfoFragment>().single().requireView()
    }

    /** The only type's sheet, with 40 monthly on the 10th chosen. */
    private fun openMonthlySheet(): Pair<DonationsActivity, View> {
        val (activity, sheet) = openSheet()
        sheet.find<TextInputLayout>(R.id.valueTxtInputLayout).editText!!.setText("40")
        // Continue checks the amount first (see the minimum check in the billet test); 40 passes,
        // so the recurrence choices below are on screen.
        sheet.find<View>(R.id.continueButton).performClick()
        sheet.find<View>(R.id.monthlyRadioButton).performClick()
        sheet.find<View>(R.id.recurrenceSecondDayRadioButton).performClick()

        return activity to sheet
    }

    @Test
    fun aMonthlyCardDonationIsRefusedThenChargedAndStaysInForce() {
        val user = backend.signIn()
        // Cards are kept per user id, so this one is stored under the signed-in user's id before
        // the sheet opens and reads it.
        CreditCardStore.addCard(user.get("id").asLong, CreditCard("4111 1111 1111 1111", "05/29", "123", "ANA SOUZA", CreditCardFlag.VISA))
        val donations = backend.area(DonationsArea::class.java)
        // Seeded before openSheet, which waits for exactly one type row.
        donations.addType("Missões", false, true, 3)

        val sheet = openMonthlySheet().second
        // Two rows: the add-card row, which comes first, plus the saved card.
        awaitUntil { sheet.find<PowerfulRecyclerView>(R.id.creditCardRecyclerView).adapter?.itemCount == 2 }

        // No approval has been set yet, so this first charge is refused.
        sheet.find<View>(R.id.finishPaymentButton).performClick()
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_failed_title) != null }
        // The sheet and the donation screen each show the refusal; the screen's, posted after the sheet's, comes on top.
        idle()
        assertEquals("Pagamento recusado pela operadora do cartão.", latestCustomDialog(R.string.payment_credit_card_failed_title)!!.messageView.text.toString())
        // Dismissed so the retry below starts with no refusal showing.
        latestCustomDialog(R.string.payment_credit_card_failed_title)!!.positiveButton.performClick()

        // From here the stub approves card charges; the same sheet, with the same amount and card,
        // is submitted again.
        backend.area(PaymentsArea::class.java).approveCards(true)
        sheet.find<View>(R.id.finishPaymentButton).performClick()
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_success_title) != null }

        // single() fails unless exactly one donation is stored after both attempts.
        val donation = donations.donations().single()
        // 40 is the amount typed in openMonthlySheet; a delta of 0.0 demands the exact value.
        assertEquals(40.0, donation.get("value").asDouble, 0.0)
        assertTrue(donation.get("is_recurrent").asBoolean)
        assertEquals("active", donation.get("status").asString)
    }

    @Test
    fun aCardAddedFromTheSheetIsKeptOfferedAndRemovable() {
        val user = backend.signIn()
        backend.area(DonationsArea::class.java).addType("Missões", false, true, 3)
        val (activity, sheet) = openMonthlySheet()
        // The inner RecyclerView of the PowerfulRecyclerView, which row() lays out.
        val cards = sheet.find<PowerfulRecyclerView>(R.id.creditCardRecyclerView).recyclerView
        // With no saved cards, the only row is the add-card row.
        awaitUntil { cards.adapter?.itemCount == 1 }

        addCardFromTheSheet(activity, cards, DialogInterface.BUTTON_POSITIVE)
        awaitUntil { cards.adapter?.itemCount == 2 }
        // One card stored under the user's id shows the positive answer kept it.
        assertEquals(1, CreditCardStore.getCards(user.get("id").asLong).size)

        // Row 1 is the added card, after the add-card row at 0; its remove icon takes it off the
        // list.
        cards.row(1).find<View>(R.id.imgRemoveCard).performClick()
        awaitUntil { cards.adapter?.itemCount == 1 }
        // Removing from the sheet also removes the kept card from the user's stored cards.
        assertTrue(CreditCardStore.getCards(user.get("id").asLong).isEmpty())
    }

    /** The sheet's add-card row opens the add-card screen; a card typed there is kept or not ([answer]) and handed back. */
    private fun addCardFromTheSheet(activity: DonationsActivity, cards: RecyclerView, answer: Int) {
        // Tapping row 0, the add-card row, starts the add-card screen for a result.
        cards.row(0).find<View>(R.id.cardContainer).performClick()
        // Robolectric only records the start, so the intent is taken here to build that screen and
        // later to deliver its result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddCreditCardActivity::class.java.name, started.intent.component!!.className)
        val add = Robolectric.buildActivity(AddCreditCardActivity::class.java, started.intent).setup().get()
        with(add.cardView) {
            numberField.setText("4111111111111111")
            expirationField.setText("05/29")
            cvvField.setText("123")
            nameField.setText("ANA SOUZA")
        }
        // Saving asks in an AlertDialog whether to keep the card; answer picks its positive or
        // negative button.
        add.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
        idle()
        // The add-card screen must finish after the answer, whichever it is.
        assertTrue(add.isFinishing)
        // Robolectric does not pass results between the two activities by itself, so the add
        // screen's result code and intent are handed to the donation screen against the original
        // request intent.
        shadowOf(activity).receiveResult(started.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    @Test
    fun aCardNotKeptIsOfferedForThisDonationOnlyAndCharged() {
        val user = backend.signIn()
        // Approval is set before the charge, so the first attempt succeeds.
        backend.area(PaymentsArea::class.java).approveCards(true)
        val donations = backend.area(DonationsArea::class.java)
        donations.addType("Missões", false, true, 3)
        val (activity, sheet) = openMonthlySheet()
        val cards = sheet.find<PowerfulRecyclerView>(R.id.creditCardRecyclerView).recyclerView
        awaitUntil { cards.adapter?.itemCount == 1 }

        // The negative answer hands the card back without keeping it.
        addCardFromTheSheet(activity, cards, DialogInterface.BUTTON_NEGATIVE)
        awaitUntil { cards.adapter?.itemCount == 2 }
        // Nothing is stored for the user, yet the sheet lists the card (two rows above).
        assertTrue(CreditCardStore.getCards(user.get("id").asLong).isEmpty())

        sheet.find<View>(R.id.finishPaymentButton).performClick()
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_success_title) != null }
        assertEquals("active", donations.donations().single().get("status").asString)
    }

    @Test
    fun theLastDigitDeletedFromTheAmountLeavesATenthOfIt() {
        backend.signIn()
        backend.area(DonationsArea::class.java).addType("Construção", false, true, 1)
        val amount = openSheet().second.find<TextInputLayout>(R.id.valueTxtInputLayout).editText!!
        // The field formats what is typed, so its text after this is the formatted amount, not the
        // raw 50.
        amount.setText("50")
        // The user deletes the last digit of the formatted 50.00.
        amount.setText(amount.text.dropLast(1))
        // Built with Money's toString so the check holds whatever symbol and separators the
        // currency format uses.
        assertEquals(Money(5.0, Currency.BRL).toString(), amount.text.toString())
    }

    @Test
    fun aOneOffBilletAsksForTheMinimumAndAValidCpfThenGivesTheBilletLine() {
        backend.signIn()
        val donations = backend.area(DonationsArea::class.java)
        donations.addType("Construção", false, true, 1)
        val sheet = openSheet().second
        val amount = sheet.find<TextInputLayout>(R.id.valueTxtInputLayout).editText!!
        // 5 is under the minimum, so continue keeps the sheet on the amount page and sets the
        // error.
        amount.setText("5")
        sheet.find<View>(R.id.continueButton).performClick()
        // The message embeds the minimum, 10 in BRL, formatted by Money.
        assertEquals(backend.app.getString(R.string.payment_hint_value_under_minimum, Money(10.0, Currency.BRL).toString()), amount.error.toString())
        amount.setText("40")
        sheet.find<View>(R.id.continueButton).performClick()

        // The payment page: after the card button, the billet button, then the payer's CPF.
        val page = sheet.find<View>(R.id.finishPaymentButton).parent as ViewGroup
        page.getChildAt(4).performClick()
        val cpf = (page.getChildAt(5) as TextInputLayout).editText!!
        // The CPF field shows once the billet option is picked.
        assertTrue(cpf.isShown)
        // Finishing with an empty CPF sets the required error.
        sheet.find<View>(R.id.finishPaymentButton).performClick()
        assertEquals(backend.app.getString(R.string.payment_warn_cpf_required), cpf.error.toString())
        cpf.setText("111.111.111-12")
        sheet.find<View>(R.id.finishPaymentButton).performClick()
        assertEquals(backend.app.getString(R.string.payment_warn_cpf_invalid), cpf.error.toString())
        // Neither refused attempt reached the backend: no donation is stored.
        assertTrue(donations.donations().isEmpty())

        cpf.setText("529.982.247-25")
        sheet.find<View>(R.id.finishPaymentButton).performClick()
        // A valid CPF lets the billet go through; its dialog shows once the backend answers.
        awaitUntil { ShadowDialog.getLatestDialog() is BilletDialog }
        val donation = donations.donations().single()
        assertEquals(40.0, donation.get("value").asDouble, 0.0)
        // Not recurrent, since this test never picks the monthly option.
        assertEquals(false, donation.get("is_recurrent").asBoolean)
        (ShadowDialog.getLatestDialog() as BilletDialog).copyButton.performClick()
        val clipboard = backend.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(donation.get("digits_raw").asString, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The row at [position], laid out as the sheet shows it. */
    private fun RecyclerView.row(position: Int): View {
        // Idle first so pending adapter updates are applied before layout.
        idle()
        // Measured with unspecified specs, then laid out in a fixed 1000 by 2000 box, so holders
        // exist only for rows that fit in that box.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
