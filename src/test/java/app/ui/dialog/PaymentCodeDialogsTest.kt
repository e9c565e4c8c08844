/*
 * Builds the Pix and billet dialogs through their builders on a bare activity, shows them and
 * works their views directly. The clipboard is read back from ClipboardManager, and the main
 * looper is advanced past the label's timer.
 */
package app.ui.dialog

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The dialogs a Pix or billet donation ends in: the code is shown and copied to the clipboard, the
 * "copied" label goes away after three seconds; a payment without a code shows no dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCodeDialogsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Reads the first item of the primary clip. The !! fails the test if nothing was copied.
     */
    private fun clipboardText() =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun pixCodeIsCopiedAndTheLabelHidesAgain() {
        val dialog = PixDialog.PixBuilder(activity).setCode("00020126580014br.gov.bcb.pix").build()
        dialog.show()
        // The Pix dialog shows a fixed confirmation text with no arguments.
        assertEquals(activity.getString(R.string.donation_payment_pix_confirmation_time_msg), dialog.confirmationTimeView.text.toString())

        dialog.copyButton.performClick()
        assertEquals("00020126580014br.gov.bcb.pix", clipboardText())
        assertEquals(View.VISIBLE, dialog.copiedView.visibility)

        // Four seconds of looper time pass the three-second delay, so the hiding has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals(View.GONE, dialog.copiedView.visibility)
    }

    @Test
    fun billetLineIsCopiedAndTheDialogCloses() {
        val dialog = BilletDialog.BilletBuilder(activity).setCode("23793381286000000000300000000401").setConfirmationMessage("ana@example.com").build()
        dialog.show()
        // The billet text is a format string filled with the confirmation message, which here is
        // an e-mail.
        assertEquals(activity.getString(R.string.donation_payment_billet_confirmation_time_msg, "ana@example.com"), dialog.confirmationTimeView.text.toString())

        dialog.copyButton.performClick()
        assertEquals("23793381286000000000300000000401", clipboardText())

        dialog.closeButton.performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Building without setCode throws IllegalStateException, so no dialog can exist for a payment
     * without a code.
     */
    @Test(expected = IllegalStateException::class)
    fun aPaymentWithoutACodeHasNoDialog() {
        PixDialog.PixBuilder(activity).build()
    }
}
