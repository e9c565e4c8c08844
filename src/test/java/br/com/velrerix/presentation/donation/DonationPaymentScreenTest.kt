/*
 * Drives the donation payment flow through the app's screens under Robolectric, with server state
 * held in StubBackendRule's areas. Each test signs in or not, seeds donation types, and opens
 * DonationsActivity. It then taps a type to get the PaymentFragment sheet, types an amount, picks
 * Pix, billet or card and confirms. Finally it waits for the dialog, toast or started activity the
 * backend's reply leads to, and checks what DonationsArea recorded. The helpers run in that order:
 * openDonations, chooseAmount, then payWithCode or chooseTheSavedCard. Captcha.token is static
 * state shared by all tests; the @Before hook sets it, and a test nulls it to make the check fail.
 */
package br.com.velrerix.presentation.donation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.storage.CreditCardStore
import app.ui.dialog.BilletDialog
import app.ui.dialog.CustomDialog
import app.ui.dialog.PixDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.models.CreditCard
import br.com.velrerix.models.CreditCardFlag
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.payments.paymentlauncher.PaymentResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountsArea
import stubs.server.DonationsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn

/**
 * Donating from the donation screen as the menu opens it: a type is chosen, the amount typed in the
 * payment sheet, then Pix, billet or a card (with the issuer's 3-D Secure check through the Stripe
 * SDK's screen); the backend's answer ends in the Pix, billet, success, refusal or blocked-account dialog. The reCAPTCHA check before each donation is an outside service:
 * [Captcha] stands in for it and passes only when the test gives it a token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DonationPaymentScreenTest.Captcha::class])
class DonationPaymentScreenTest {

    /**
     * Built from the module lists the app defines, so the screens resolve their repositories, use
     * cases and view models from them; area(...) reaches the server-side state that seeding and
     * assertions use.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Implements(SafetyNetClient::class)
    class Captcha {
        // The site key is ignored and only the shared token decides the outcome. A null token
        // gives a failed Task carrying an ApiException with RESULT_INTERNAL_ERROR. Any other value
        // gives a completed Task whose token result is that value, with a success status.
        @Implementation
        fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> {
            val passed = token ?: return Tasks.forException(ApiException(Status.RESULT_INTERNAL_ERROR))
            return Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse().apply {
                // The response exposes its token only through a result object, so an anonymous
                // RecaptchaTokenResult supplies the token and status the caller reads.
                setResult(object : SafetyNetApi.RecaptchaTokenResult {
                    override fun getTokenResult() = passed
                    override fun getStatus() = Status.RESULT_SUCCESS
                })
            })
        }

        companion object {
            /**
             * Kept in the companion object because Robolectric creates the shadow instances
             * itself; a static field is what both the test and those instances see. It outlives a
             * single test in the same JVM, which is why passTheCaptcha resets it.
             */
            var token: String? = null
        }
    }

    /**
     * A getter, so each use asks the rule for the area instead of holding one captured at
     * construction, before the rule has started the test.
     */
    private val donations get() = backend.area(DonationsArea::class.java)

    /**
     * Runs before every test, so a test that nulled the token leaves the next one passing the
     * captcha again.
     */
    @Before
    fun passTheCaptcha() {
        Captcha.token = "captcha-token"
    }

    /**
     * Runs the tasks already queued on the main looper, so work posted by click handlers and
     * fragment transactions has happened before the next lookup; it does not wait for background
     * work, which is what awaitUntil is for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A missing id fails right here with a NullPointerException rather than later with a less
     * clear error.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** The donation screen as the menu's DONATIONS action starts it. */
    private fun openDonations(): DonationsFragment {
        val intent = Intent(backend.app, DonationsActivity::class.java).putExtra("EXTRA_TITLE", "Doações")
        // The extra matches what the menu passes; setup() takes the activity through create, start
        // and resume so the fragment's view exists on return.
        val activity = Robolectric.buildActivity(DonationsActivity::class.java, intent).setup().get()
        // The activity adds the fragment under the tag "tag"; the cast throws if another fragment
        // holds it.
        return activity.supportFragmentManager.findFragmentByTag("tag") as DonationsFragment
    }

    /** The row at [position], laid out and bound as the screen shows it. */
    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView creates view holders only during a layout pass, so requestLayout()
        // followed by idle() makes the row exist; without them findViewHolderForAdapterPosition
        // returns null and the !! throws.
        requestLayout()
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the only donation type and types the amount in the payment sheet; returns the sheet. */
    private fun chooseAmount(fragment: DonationsFragment, amount: String): View {
        // Waits for the types the screen loads from the backend; the caller must have seeded
        // exactly one type, since any other count never satisfies the wait.
        awaitUntil { fragment.binding.primaryList.adapter!!.itemCount == 1 }
        fragment.binding.primaryList.row(0).performClick()
        idle()
        // Tapping the type opens the sheet as a child fragment of DonationsFragment; single()
        // fails if none or more than one is attached.
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        sheet.find<EditText>(R.id.payment_value_input).setText(amount)
        sheet.find<View>(R.id.payment_value_confirm).performClick()
        // Confirming moves the sheet's flipper to the method page when the amount is accepted, or
        // leaves it on the amount page with a message; idle() lets that switch happen before the
        // sheet is returned.
        idle()
        return sheet
    }

    /**
     * method is the view id of the Pix or billet option. Nothing waits after the confirm tap;
     * callers await the dialog or toast themselves.
     */
    private fun payWithCode(sheet: View, method: Int) {
        sheet.find<View>(method).performClick()
        sheet.find<EditText>(R.id.payment_cpf_input).setText("529.982.247-25")
        sheet.find<View>(R.id.payment_confirm).performClick()
    }

    /**
     * With one saved card the list holds two rows, so the wait is for 2. Row 0 opens the new-card
     * form; an empty store gives a count of 1 in aNewCardTypedInTheSheetIsCheckedSavedAndCharged.
     * Row 1 is the saved card, which is tapped to select it.
     */
    private fun chooseTheSavedCard(sheet: View) {
        sheet.find<View>(R.id.payment_method_card).performClick()
        val cards = sheet.find<RecyclerView>(R.id.payment_cards_list)
        awaitUntil { cards.adapter!!.itemCount == 2 }
        cards.row(1).performClick()
        idle()
    }

    /**
     * Returns the latest dialog only if it is a CustomDialog still showing with the title of
     * titleRes, and null otherwise. That lets awaitUntil poll on it, and a dismissed dialog with
     * the same title is not mistaken for a new one.
     */
    private fun latestCustomDialog(titleRes: Int): CustomDialog? =
        (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing && it.titleView.text.toString() == backend.app.getString(titleRes) }

    /**
     * Reads the first item of the primary clip; the !! throws if nothing has been copied.
     */
    private fun clipboardText() =
        (backend.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aPixDonationEndsInThePixDialogWithTheCodeToCopy() {
        backend.signIn()
        donations.addType("Oferta", false, false, 1)
        val sheet = chooseAmount(openDonations(), "50")
        // Child 2 is the page shown once an amount is accepted; an empty or out-of-range amount
        // leaves child 1, as later tests show.
        assertEquals(2, sheet.find<ViewFlipper>(R.id.payment_flipper).displayedChild)

        payWithCode(sheet, R.id.payment_method_pix)
        // The Pix dialog appears only after the backend has answered, so by now the donation has
        // been recorded.
        awaitUntil { ShadowDialog.getLatestDialog() is PixDialog }

        // single() asserts exactly one donation was created, and the typed "50" arrives as 50.0.
        val donation = donations.donations().single()
        assertEquals(50.0, donation.get("value").asDouble, 0.0)
        val dialog = ShadowDialog.getLatestDialog() as PixDialog
        // The copy button must put exactly the backend's pix_key on the clipboard, which
        // clipboardText() reads back.
        dialog.copyButton.performClick()
        assertEquals(donation.get("pix_key").asString, clipboardText())
    }

    @Test
    fun anInvalidCpfIsRefusedInTheSheetAndAPixTheBackendRefusesShowsItsReason() {
        backend.signIn()
        val type = donations.addType("Oferta", false, false, 1)
        val sheet = chooseAmount(openDonations(), "50")
        // This CPF is refused in the sheet itself: the form message shows payment_warn_cpf_invalid
        // before anything is sent.
        sheet.find<View>(R.id.payment_method_pix).performClick()
        sheet.find<EditText>(R.id.payment_cpf_input).setText("111.111.111-12")
        sheet.find<View>(R.id.payment_confirm).performClick()
        idle()
        assertEquals(backend.app.getString(R.string.payment_warn_cpf_invalid), sheet.find<TextView>(R.id.payment_form_message).text.toString())

        // The church withdraws the type while the sheet is open.
        type.addProperty("is_active", false)
        // Picks Pix again and replaces the CPF with the one the other tests pay with, so this time
        // the request reaches the backend, which now rejects the inactive type.
        payWithCode(sheet, R.id.payment_method_pix)
        awaitUntil { latestCustomDialog(R.string.payment_pix_failed_title) != null }
        // The dialog's message is the reason text the backend sent.
        assertEquals("Tipo de doação inválido.", latestCustomDialog(R.string.payment_pix_failed_title)!!.messageView.text.toString())
        // Neither the refused CPF nor the refused type leaves a donation behind.
        assertTrue(donations.donations().isEmpty())
    }

    @Test
    fun aBilletDonationEndsInTheBilletDialogWithTheLineToCopy() {
        backend.signIn()
        donations.addType("Construção", false, false, 1)
        val sheet = chooseAmount(openDonations(), "25")

        payWithCode(sheet, R.id.payment_method_billet)
        // Same path as Pix with the billet option; BilletDialog shows only after the backend has
        // answered.
        awaitUntil { ShadowDialog.getLatestDialog() is BilletDialog }

        val dialog = ShadowDialog.getLatestDialog() as BilletDialog
        // The confirmation text carries the e-mail of the account signIn created.
        assertEquals("A confirmação do pagamento pode levar até três dias úteis e será enviada para o e-mail ana@example.com.", dialog.confirmationTimeView.text.toString())
        dialog.copyButton.performClick()
        // The copy button must copy the billet's digits_raw line exactly as the backend stored it.
        assertEquals(donations.donations().single().get("digits_raw").asString, clipboardText())
    }

    @Test
    fun anEmptyAmountIsAskedForAndAFailedCaptchaSendsNothing() {
        backend.signIn()
        donations.addType("Oferta", false, false, 1)
        val fragment = openDonations()
        val sheet = chooseAmount(fragment, "")
        // An empty amount is refused: the flipper stays on child 1 and the message asks for a
        // value.
        assertEquals(1, sheet.find<ViewFlipper>(R.id.payment_flipper).displayedChild)
        assertEquals(backend.app.getString(R.string.payment_hint_enter_value), sheet.find<TextView>(R.id.payment_value_message).text.toString())

        // From here the Captcha shadow returns a failed Task; passTheCaptcha restores the token
        // for later tests.
        Captcha.token = null
        sheet.find<EditText>(R.id.payment_value_input).setText("50")
        sheet.find<View>(R.id.payment_value_confirm).performClick()
        // A valid amount moves the sheet on, so the failure that follows comes from the captcha
        // and not from the amount.
        idle()
        payWithCode(sheet, R.id.payment_method_pix)
        // A captcha failure surfaces as a toast, not a dialog, so the wait polls the latest toast
        // text.
        awaitUntil { ShadowToast.getTextOfLatestToast() == backend.app.getString(R.string.payment_captcha_error) }
        // Nothing reaches the backend when the captcha fails.
        assertTrue(donations.donations().isEmpty())
    }

    @Test
    fun aSavedCardIsRefusedUntilTheIssuerApprovesThenTheDonationSucceeds() {
        val user = backend.signIn()
        // The card is saved locally under the signed-in user's id, so the sheet lists it as row 1.
        CreditCardStore.addCard(user.get("id").asLong, CreditCard("4111 1111 1111 1111", "05/29", "123", "ANA SOUZA", CreditCardFlag.VISA))
        donations.addType("Missões", false, false, 1)
        val sheet = chooseAmount(openDonations(), "30")
        chooseTheSavedCard(sheet)

        sheet.find<View>(R.id.payment_confirm).performClick()
        // approveCards has not been switched on yet, so the backend refuses the charge and the
        // failure dialog shows its reason.
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_failed_title) != null }
        val refused = latestCustomDialog(R.string.payment_credit_card_failed_title)!!
        assertEquals("Pagamento recusado pela operadora do cartão.", refused.messageView.text.toString())
        assertTrue(donations.donations().isEmpty())

        // Closing the refusal leaves the sheet open with the card still selected, so the same
        // confirm button can be tapped again.
        refused.positiveButton.performClick()
        // Only now does the backend approve charges; the retry succeeds without choosing the card
        // again.
        backend.area(PaymentsArea::class.java).approveCards(true)
        sheet.find<View>(R.id.payment_confirm).performClick()
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_success_title) != null }
        // The single donation carries status "payed" once charged.
        assertEquals("payed", donations.donations().single().get("status").asString)
    }

    /** A saved-card donation the issuer sends to 3-D Secure, up to the Stripe SDK's authentication screen it starts. */
    private fun startThreeDSecureDonation(): Pair<Activity, Intent> {
        val user = backend.signIn()
        CreditCardStore.addCard(user.get("id").asLong, CreditCard("4111 1111 1111 1111", "05/29", "123", "ANA SOUZA", CreditCardFlag.VISA))
        backend.area(PaymentsArea::class.java).approveCards(true)
        // Approval alone would end in success; requiring 3-D Secure makes the backend ask for
        // authentication instead.
        backend.area(PaymentsArea::class.java).requireThreeDSecure(true)
        donations.addType("Missões", false, false, 1)
        val fragment = openDonations()
        val sheet = chooseAmount(fragment, "30")
        chooseTheSavedCard(sheet)

        sheet.find<View>(R.id.payment_confirm).performClick()
        val activity = fragment.requireActivity()
        // Waiting for the fragment with this tag means the hand-off to authentication has begun,
        // so the started-activity queue read below is filled.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("ThreeDSecurityLauncherDialog") != null }
        // Robolectric records the launched activity without running it; its intent is what
        // receiveResult needs later to route a result back to the launcher.
        val stripe = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity", stripe.intent.component!!.className)
        // The donation already exists but stays pending while authentication is open.
        assertEquals("pending", donations.donations().single().get("status").asString)
        // Returns the launching activity and the intent so each test chooses the result the Stripe
        // screen reports.
        return activity to stripe.intent
    }

    @Test
    fun aCardChargeTheIssuerSendsTo3DSecureIsConfirmedAfterTheAuthentication() {
        val (activity, stripe) = startThreeDSecureDonation()

        // The card holder passes the issuer's check, and the Stripe screen answers Completed.
        backend.area(PaymentsArea::class.java).confirmThreeDSecure(donations.donations().single().get("id").asLong)
        // PaymentResult.Completed is delivered in its Bundle form as the activity result the
        // Stripe launcher reads.
        shadowOf(activity).receiveResult(stripe, Activity.RESULT_OK, Intent().putExtras(PaymentResult.Completed.toBundle()))
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_success_title) != null }
        assertEquals("payed", donations.donations().single().get("status").asString)
    }

    @Test
    fun aFailed3DSecureAuthenticationShowsTheFailureAndTheDonationStaysUnpaid() {
        val (activity, stripe) = startThreeDSecureDonation()

        // A Failed result is sent without any server confirmation.
        shadowOf(activity).receiveResult(stripe, Activity.RESULT_OK, Intent().putExtras(PaymentResult.Failed(IllegalStateException("authentication failed")).toBundle()))
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_failed_title) != null }
        assertEquals(
            backend.app.getString(R.string.payment_three_d_secure_confirmation_msg_failure),
            latestCustomDialog(R.string.payment_credit_card_failed_title)!!.messageView.text.toString(),
        )
        // The donation is not marked paid; it remains pending.
        assertEquals("pending", donations.donations().single().get("status").asString)
    }

    @Test
    fun aNewCardTypedInTheSheetIsCheckedSavedAndCharged() {
        val user = backend.signIn()
        backend.area(PaymentsArea::class.java).approveCards(true)
        donations.addType("Missões", false, false, 1)
        val sheet = chooseAmount(openDonations(), "30")
        sheet.find<View>(R.id.payment_method_card).performClick()
        val cards = sheet.find<RecyclerView>(R.id.payment_cards_list)
        // With no saved cards the list holds only the row that opens the card form.
        awaitUntil { cards.adapter!!.itemCount == 1 }
        (cards.row(0) as ViewGroup).getChildAt(0).performClick()
        idle()
        assertTrue(sheet.find<View>(R.id.payment_card_form).isShown)

        sheet.find<EditText>(R.id.payment_card_number).setText("4111 1111 1111 1111")
        sheet.find<EditText>(R.id.payment_card_name).setText("ANA SOUZA")
        // Month 13 makes the card invalid, so adding it shows payments_card_invalid and the card
        // is neither stored nor listed.
        sheet.find<EditText>(R.id.payment_card_expiration).setText("13/29")
        sheet.find<EditText>(R.id.payment_card_cvv).setText("123")
        sheet.find<View>(R.id.payment_card_add).performClick()
        assertEquals(backend.app.getString(R.string.payments_card_invalid), sheet.find<TextView>(R.id.payment_form_message).text.toString())

        // With a valid month the card is accepted: it is saved to CreditCardStore for the user, a
        // second row appears and the form closes.
        sheet.find<EditText>(R.id.payment_card_expiration).setText("05/29")
        sheet.find<View>(R.id.payment_card_add).performClick()
        awaitUntil { cards.adapter!!.itemCount == 2 }
        assertEquals(1, CreditCardStore.getCards(user.get("id").asLong).size)
        assertFalse(sheet.find<View>(R.id.payment_card_form).isShown)

        // Row 1 is the new card, and it has to be selected before confirming.
        cards.row(1).performClick()
        idle()
        sheet.find<View>(R.id.payment_confirm).performClick()
        awaitUntil { latestCustomDialog(R.string.payment_credit_card_success_title) != null }
        assertEquals("payed", donations.donations().single().get("status").asString)
    }

    @Test
    fun anAmountOutOfTheLimitsIsRefusedWithTheLimitAndASmallOneOffersNoBillet() {
        backend.signIn()
        donations.addType("Oferta", false, false, 1)
        // "0" is under the minimum; the expected message embeds Money(1.0, BRL).toString(), so the
        // assertion follows whatever format Money gives.
        val sheet = chooseAmount(openDonations(), "0")
        val message = sheet.find<TextView>(R.id.payment_value_message)
        assertEquals(1, sheet.find<ViewFlipper>(R.id.payment_flipper).displayedChild)
        assertEquals(backend.app.getString(R.string.payment_hint_value_under_minimum, Money(1.0, Currency.BRL).toString()), message.text.toString())

        // 60000 exceeds the 50_000.0 maximum, and the message on the same TextView is replaced.
        sheet.find<EditText>(R.id.payment_value_input).setText("60000")
        sheet.find<View>(R.id.payment_value_confirm).performClick()
        idle()
        assertEquals(backend.app.getString(R.string.payment_hint_value_over_maximum, Money(50_000.0, Currency.BRL).toString()), message.text.toString())

        // 5.00, under the billets' minimum of 10.00 (a single typed digit is read as cents).
        sheet.find<EditText>(R.id.payment_value_input).setText("05.00")
        sheet.find<View>(R.id.payment_value_confirm).performClick()
        idle()
        // 5.00 passes the donation limits, so the method page opens; Pix stays offered while the
        // billet option is hidden at this amount.
        assertEquals(2, sheet.find<ViewFlipper>(R.id.payment_flipper).displayedChild)
        assertEquals(View.VISIBLE, sheet.find<View>(R.id.payment_method_pix).visibility)
        assertEquals(View.GONE, sheet.find<View>(R.id.payment_method_billet).visibility)
    }

    @Test
    fun aSavedCardRemovedInTheSheetLeavesTheUsersCards() {
        val user = backend.signIn()
        CreditCardStore.addCard(user.get("id").asLong, CreditCard("4111 1111 1111 1111", "05/29", "123", "ANA SOUZA", CreditCardFlag.VISA))
        donations.addType("Missões", false, false, 1)
        val sheet = chooseAmount(openDonations(), "30")
        sheet.find<View>(R.id.payment_method_card).performClick()
        val cards = sheet.find<RecyclerView>(R.id.payment_cards_list)
        // One saved card gives two rows: the add row and the card.
        awaitUntil { cards.adapter!!.itemCount == 2 }

        // The row's remove icon, after the radio, the number, the brand and its icon.
        ((cards.row(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        // After the remove tap only the add row is left, and the card is gone from CreditCardStore
        // as well as from the list.
        awaitUntil { cards.adapter!!.itemCount == 1 }
        assertTrue(CreditCardStore.getCards(user.get("id").asLong).isEmpty())
    }

    @Test
    fun aBlockedUserIsRefusedAndDonatesOnceTheRegistrationIsFinalized() {
        val user = backend.signIn()
        // block returns the token that finalizing the registration needs; the user stays signed in
        // but blocked.
        val unblockToken = backend.area(AccountsArea::class.java).block(user)
        donations.addType("Oferta", false, false, 1)
        val sheet = chooseAmount(openDonations(), "50")

        payWithCode(sheet, R.id.payment_method_pix)
        // The blocked-account dialog comes instead of the Pix result, and nothing is recorded.
        awaitUntil { latestCustomDialog(R.string.blocked_user_title) != null }
        assertTrue(donations.donations().isEmpty())

        // Its positive button opens an AlertDialog that asks for the token.
        latestCustomDialog(R.string.blocked_user_title)!!.positiveButton.performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search of the dialog's view tree for the first EditText, reached through the
        // decor view rather than by id.
        fun edit(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) }
        }
        edit(ask.window!!.decorView)!!.setText(unblockToken)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Submitting the token has the backend unblock the user; the wait polls AccountsArea until
        // it does.
        awaitUntil { !backend.area(AccountsArea::class.java).isBlocked(user) }

        // The same sheet, still holding Pix and the CPF, is confirmed again and now produces one
        // donation.
        sheet.find<View>(R.id.payment_confirm).performClick()
        awaitUntil { ShadowDialog.getLatestDialog() is PixDialog }
        assertEquals(1, donations.donations().size)
    }

    @Test
    fun withoutASignedInUserTheLoginIsAskedForAndNothingIsSent() {
        donations.addType("Oferta", false, false, 1)
        val sheet = chooseAmount(openDonations(), "50")

        payWithCode(sheet, R.id.payment_method_pix)
        // Without a signed-in user the confirm tap shows an AlertDialog instead of sending
        // anything.
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }

        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // The prompt is recognised by its positive button's label.
        assertEquals(backend.app.getString(R.string.login_dialog_button_login_required_ok), prompt.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertTrue(donations.donations().isEmpty())
    }

    @Test
    fun withoutASignedInUserEachTryAsksForTheLogin() {
        donations.addType("Oferta", false, false, 1)
        val sheet = chooseAmount(openDonations(), "50")
        payWithCode(sheet, R.id.payment_method_pix)
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Dismissing the prompt must not leave the sheet stuck; the next confirm tap asks again.
        ShadowDialog.getLatestDialog().dismiss()

        sheet.find<View>(R.id.payment_confirm).performClick()
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(donations.donations().isEmpty())
    }

    @Test
    fun theScreenOpensTheChurchsBankAccountsAndTheDonationReport() {
        // No sign-in is needed to reach the bank accounts or the report from this screen.
        donations.addType("Oferta", false, false, 1)
        val fragment = openDonations()
        awaitUntil { fragment.binding.primaryList.adapter!!.itemCount == 1 }
        val activity = fragment.requireActivity()

        // The action button starts BankAccountActivity with the names of two bank-account
        // drawables.
        assertTrue(fragment.binding.actionButton.isShown)
        fragment.binding.actionButton.performClick()
        val accounts = shadowOf(activity).nextStartedActivity
        assertEquals(BankAccountActivity::class.java.name, accounts.component!!.className)
        assertEquals(listOf("bank_account_1", "bank_account_2"), accounts.getStringArrayListExtra("DRAWABLE_LIST_NAME"))
        // The bank screen is built from the recorded intent, so it receives exactly the names the
        // donation screen sent.
        val bankScreen = Robolectric.buildActivity(BankAccountActivity::class.java, accounts).setup().get()
        val shown = bankScreen.findViewById<RecyclerView>(R.id.bank_account_rcv)!!
        assertEquals(2, shown.adapter!!.itemCount)
        // A drawable on row 1's image shows the second name resolved to a resource.
        assertNotNull(shown.row(1).findViewById<ImageView>(R.id.bank_account_img)!!.drawable)

        // The my-donations menu item starts the donation report.
        shadowOf(activity).clickMenuItem(R.id.menu_my_donations)
        assertEquals(DonationReportTabsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
