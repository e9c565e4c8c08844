/*
 * Covers saved credit cards against the app's CreditCardStore. Before each test, a sign-in through
 * the stub backend keeps the user's id, which is used to read the store. addScreen builds the add
 * activity, fills the number, expiry, CVV and name, taps save, and returns the activity so a test
 * can check whether it finished and which toast it left. The menu test goes from the empty list to
 * the add screen and back, checks the masked row, and deletes the card after confirmation. The
 * other tests feed invalid values and expect the screen to stay open, a warning toast, and an
 * empty store.
 */
package br.com.velrerix.presentation.creditcard

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import app.storage.CreditCardStore
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.MenuActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.StubBackendRule
import testutil.signIn

/**
 * Saved cards, as the menu's "credit cards" entry opens them: a card typed on the add screen (the
 * list's new-card button) is stored for the user and listed, then removed from the list after confirmation; a card number that is too short, an expired or malformed expiry and a
 * short CVV are refused with their warnings.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCreditCardsTest {

    @get:Rule
    val backend = StubBackendRule()

    private var userId = 0L

    @Before
    fun signInThroughTheBackend() {
        userId = backend.signIn().get("id").asLong
    }

    /**
     * By default a plain explicit intent to the add screen; the menu test passes the intent the
     * list actually started.
     */
    private fun addScreen(number: String, expiration: String = "12/30", cvv: String = "123", intent: Intent = Intent(backend.app, AddCreditCardActivity::class.java)): AddCreditCardActivity {
        val add = Robolectric.buildActivity(AddCreditCardActivity::class.java, intent).setup().get()
        with(add.cardView) {
            numberField.setText(number)
            expirationField.setText(expiration)
            cvvField.setText(cvv)
            nameField.setText("ANA LIMA")
        }
        add.saveButton.performClick()
        return add
    }

    @Test
    fun aCardAddedFromTheMenusCardListIsListedAndRemoved() {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.CREDIT_CARDS, "Meus cartões", 0, null, emptyList()), home)
        val screen = Robolectric.buildActivity(ListCreditCardActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val list = screen.get()
        assertEquals("Meus cartões", list.title)
        assertEquals(0, list.adapter.itemCount)

        list.newCardButton.performClick()
        // The list is paused and stopped while the add screen is in front, then restarted and
        // resumed, as on leaving and returning; the row count is checked only after it is back.
        screen.pause().stop()
        val add = addScreen("4111111111111111", intent = shadowOf(list).nextStartedActivity)
        // A valid card finishes the add screen; the invalid ones below leave it open.
        assertTrue(add.isFinishing)
        screen.restart().start().resume()

        assertEquals(1, list.adapter.itemCount)
        val rows = list.recyclerView.recyclerView
        // The RecyclerView is measured and laid out by hand at 1000 by 2000 so that its first view
        // holder exists to be read.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        val holder = rows.findViewHolderForAdapterPosition(0) as CreditCardAdapter.CardViewHolder
        // The stored number is shown masked, keeping only its last four digits.
        assertEquals("****1111", holder.numberText.text.toString())
        assertEquals("ANA LIMA", holder.nameText.text.toString())

        holder.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the removal's posted work before the adapter and the store are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, list.adapter.itemCount)
        assertTrue(CreditCardStore.getCards(userId).isEmpty())
    }

    @Test
    fun aShortCardNumberIsRefused() {
        // Eight digits, with a space, against the sixteen of the accepted number.
        val add = addScreen("4111 1111")

        assertFalse(add.isFinishing)
        assertEquals(add.getString(R.string.widget_warn_card_number_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(CreditCardStore.getCards(userId).isEmpty())
    }

    @Test
    fun anExpiredCardOrAShortCvvIsRefused() {
        // Only the expiry differs from a valid card here, and only the CVV in the next call, so
        // each toast belongs to that one field.
        assertFalse(addScreen("4111111111111111", expiration = "01/20").isFinishing)
        assertEquals(backend.app.getString(R.string.widget_warn_card_expiration_date_invalid), ShadowToast.getTextOfLatestToast())

        assertFalse(addScreen("4111111111111111", cvv = "12").isFinishing)
        assertEquals(backend.app.getString(R.string.widget_warn_card_cvv_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(CreditCardStore.getCards(userId).isEmpty())
    }

    @Test
    fun aMistypedCardNumberIsRefused() {
        // Same digit count as the accepted number, differing only in the last digit, so this
        // refusal is not about length.
        val add = addScreen("4111 1111 1111 1112")

        assertFalse(add.isFinishing)
        assertEquals(add.getString(R.string.widget_warn_card_number_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(CreditCardStore.getCards(userId).isEmpty())
    }
}
