/*
 * Hosts PendencyDialogFragment in a plain AppCompatActivity and checks its title. It then checks
 * that the profile button starts the activity named by PROFILE_HOME and removes the dialog. Each
 * main-looper idle runs the fragment transactions and the click's effects before they are read.
 */
package pendency

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's pendency dialog: it tells of refused fields and leads to the profile home. */
@RunWith(RobolectricTestRunner::class)
class PendencyDialogFragmentTest {
    @Test
    fun profileButtonOpensTheProfileHomeAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the dialog inflates its layout, so the dialog is built under the
        // app's style.
        activity.setTheme(R.style.AppTheme)
        val dialog = PendencyDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "pendency")
        // Running the main looper commits the show transaction, so requireView has a view to
        // return.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals(activity.getString(R.string.profile_pendency_dialog_title),
            root.findViewById<android.widget.TextView>(R.id.dialog_title)!!.text.toString())
        assertTrue(dialog.isAdded)

        root.findViewById<android.view.View>(R.id.dialog_profile_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the intent the click started, and its component is compared with the
        // class name in PROFILE_HOME.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PendencyDialogFragment.PROFILE_HOME, started.component!!.className)
        // The click also dismissed the dialog, so it is no longer added.
        assertFalse(dialog.isAdded)
    }
}
