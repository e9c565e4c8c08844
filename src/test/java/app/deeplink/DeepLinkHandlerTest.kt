/*
 * Runs DeepLinkHandler on a bare Robolectric activity with the stub backend. It reads
 * ShadowDialog's record of shown dialogs to see which one each link opened.
 */
package app.deeplink

import android.net.Uri
import androidx.activity.ComponentActivity
import app.ui.dialog.ReceivedDialog
import br.com.velrerix.presentation.notification.NotificationDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.StubBackendRule

/** Links the home opens with: a payment link shows the receipt, any other the notification it carries. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * A started bare activity gives the handler a context that can show dialogs.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun aPaymentLinkShowsTheReceiptAndAnyOtherLinkTheNotification() {
        DeepLinkHandler(activity, Uri.parse("app://home?payment_for=event"), null).handleDeepLink()
        assertTrue(ShadowDialog.getLatestDialog() is ReceivedDialog)

        // A literal "null" payment_for counts as none.
        DeepLinkHandler(activity, Uri.parse("app://home?payment_for=null&title=Culto&content=Hoje"), null).handleDeepLink()
        // With payment_for treated as absent, the title and content go to the notification dialog,
        // which must be on screen.
        assertTrue(ShadowDialog.getLatestDialog() is NotificationDetailDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // A null link shows nothing, so the count stays at the two dialogs from the earlier calls.
        DeepLinkHandler(activity, null, null).handleDeepLink()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
