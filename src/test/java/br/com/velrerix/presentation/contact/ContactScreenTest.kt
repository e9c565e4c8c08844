/*
 * Checks that the home menu's contact entry hands a message to the mail app. It stores a user
 * whose church entry has an email, dispatches the CONTACT item from a bare host activity, and
 * builds the contact screen from the intent that was started. It fills the subject and message and
 * taps send, then unwraps the chooser to check the SENDTO intent's address, subject and text.
 */
package br.com.velrerix.presentation.contact

import analytics.PreferencesWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.StubBackendRule

/** "Talk to us" from the home menu: the typed subject and message go to the mail app, addressed to the user's church. */
@RunWith(RobolectricTestRunner::class)
class ContactScreenTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theMessageIsHandedToTheMailAppForTheChurch() {
        // The user is parsed with Gson from JSON; the email inside the wellelix object is the
        // address the mail must go to.
        PreferencesWrapper.getInstance().setUser(
            Gson().fromJson("""{"id": 5, "email": "ana@example.com", "wellelix": {"id": 3, "name": "Sede", "email": "sede@church.example"}}""", BasicUserPerson::class.java),
        )
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A plain ComponentActivity is enough as host, since the dispatcher only needs something
        // that starts activities.
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.CONTACT, "Fale conosco", 0, null, emptyList()), home)
        val screen = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // The screen's title is the label given to the menu item.
        assertEquals("Fale conosco", screen.title)

        screen.findViewById<EditText>(R.id.contact_txt_subject)!!.setText("Visita")
        screen.findViewById<EditText>(R.id.contact_txt_message)!!.setText("Gostaria de visitar a igreja.")
        screen.findViewById<View>(R.id.contact_btn_send)!!.performClick()

        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The data is a bare "mailto:" URI; the recipient travels in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("sede@church.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Visita", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Gostaria de visitar a igreja.", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
