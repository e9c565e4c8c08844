/*
 * Opens the settings activity over a signed-in stub session with the app's full Koin modules. It
 * waits for the delete-account row as the sign that the menu rows are drawn. Each test taps a row
 * by its text and follows what that row starts: the e-mail change form and its token check, the
 * log-out confirmation, the delete-account confirmation that starts the reasons screen, and the
 * about screen's share action. Dialogs are found by their text through dialogWith. Started
 * activities are read from Robolectric's shadow of the activity, so none of them is actually
 * launched.
 */
package br.com.velrerix.presentation.settings.home

import analytics.PreferencesWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.EmailChangeArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signIn
import testutil.tapText

/** The settings screen as the profile menu opens it: its rows, the e-mail change with its token, log-out and account deletion. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private val prefs get() = PreferencesWrapper.getInstance()

    private fun openSettings(): SettingsActivity {
        backend.signIn()
        // The e-mail extra is the address that the e-mail row and the about screen show later.
        val intent = Intent(backend.app, SettingsActivity::class.java).putExtra("br.com.velrerix.settings_args_email", "ana@example.com")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().visible().get()
        awaitUntil { settings.shownWithText(settings.getString(R.string.settings_menu_delete_account)).isNotEmpty() }
        return settings
    }

    /** The shown dialog that holds [text]. */
    private fun dialogWith(text: String): AlertDialog = ShadowDialog.getShownDialogs().last { dialog ->
        dialog.isShowing && ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    } as AlertDialog

    @Test
    fun theEmailRowChangesTheEmailWithTheTokenSentToTheNewAddress() {
        val settings = openSettings()
        // The e-mail row shows the user's address.
        assertTrue(settings.shownWithText("ana@example.com").isNotEmpty())

        settings.tapText(settings.getString(R.string.settings_menu_email))
        awaitUntil { settings.findViewById<View>(R.id.new_email_edt)?.isShown == true }
        settings.findViewById<EditText>(R.id.new_email_edt)!!.setText("ana.nova@example.com")
        settings.findViewById<View>(R.id.send_email_confirmation_btn)!!.performClick()
        awaitUntil { settings.findViewById<View>(R.id.confirmation_token_edt)?.isShown == true }

        // The backend area keeps the token it sent to the new address, and the test reads it there
        // instead of from a mailbox.
        val token = backend.area(EmailChangeArea::class.java).tokenSentTo("ana.nova@example.com")!!
        val tokenField = settings.findViewById<EditText>(R.id.confirmation_token_edt)!!
        // Picks a token that cannot be the right one: if the sent token is 000000 the field gets
        // 111111, otherwise it gets 000000. The error message must therefore show.
        tokenField.setText(if (token == "000000") "111111" else "000000")
        settings.findViewById<View>(R.id.validate_token_btn)!!.performClick()
        awaitUntil { settings.findViewById<View>(R.id.confirmation_token_error_message)!!.isShown }

        tokenField.setText(token)
        settings.findViewById<View>(R.id.validate_token_btn)!!.performClick()
        // The success dialog's button finishes the screen, after which the stored user must hold
        // the new e-mail.
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.success_dialog_success_btn)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_dialog_success_btn)!!.performClick()
        assertTrue(settings.isFinishing)
        assertEquals("ana.nova@example.com", prefs.user!!.email)
    }

    @Test
    fun logOutEndsTheSessionAndStartsTheAppAgain() {
        val settings = openSettings()
        settings.tapText(settings.getString(R.string.settings_menu_logout))
        dialogWith(settings.getString(R.string.profile_home_logout_title)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirmation click before the stored authorization and the
        // started splash screen are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", prefs.getString("PREFERENCES_AUTHORIZATION_KEY"))
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAccountAsksFirstThenOpensTheReasons() {
        val settings = openSettings()
        settings.tapText(settings.getString(R.string.settings_menu_delete_account))
        shadowOf(Looper.getMainLooper()).idle()
        dialogWith(settings.getString(R.string.delete_account_dialog_message)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the confirmation's click handler run, so the next started activity is the reasons
        // screen.
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(DeleteAccountActivity::class.java.name, opened.component!!.className)
        // The extra must be present and true, since getBooleanExtra returns false when the extra
        // is missing.
        assertTrue(opened.getBooleanExtra("br.com.velrerix.delete_account_args_data", false))
    }

    @Test
    fun aboutTheAppShowsTheAppAndTheDeviceAndSharesItsScreenshot() {
        val settings = openSettings()
        settings.tapText(settings.getString(R.string.settings_menu_about_the_app))
        awaitUntil { settings.shownWithText("29.33.0").isNotEmpty() }
        assertTrue(settings.shownWithText("ana@example.com").isNotEmpty())

        // The screenshot, in the cache dir, is shared through the app's FileProvider.
        settings.tapText(settings.getString(R.string.about_button_share))
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent, which is read back from its EXTRA_INTENT.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://${settings.packageName}.provider/cache/screenshot.jpg", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }
}
