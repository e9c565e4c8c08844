/*
 * Opens the recovery screen the way the login link does, by building the intent the login activity
 * started. recover types an e-mail, taps the button and idles the main looper, so the validation
 * toast or the confirmation dialog is in place. confirm presses the positive button of the latest
 * dialog, so it must follow a recover call whose address passed validation. A known address gets
 * the recovery mail, and the screen closes with a success toast. Blank and malformed addresses
 * stop at local validation, while an unknown one is refused by the backend and no mail is
 * recorded.
 */
package br.com.velrerix.presentation.user.password

import analytics.PreferencesWrapper
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountsArea
import stubs.server.RegistrationArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** Password recovery from the login screen's "forgot my password" link: the e-mail is checked, confirmed in a dialog, and the backend mails the user. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private fun openFromLogin(): PasswordRecoveryActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        login.binding.forgotPasswordText.performClick()
        // The recovery screen is built from the intent the link started, so it gets the same
        // extras as in the app.
        return Robolectric.buildActivity(PasswordRecoveryActivity::class.java, shadowOf(login).nextStartedActivity).setup().visible().get()
    }

    private fun recover(activity: PasswordRecoveryActivity, email: String) {
        activity.requireViewById<EditText>(R.id.password_recovery_edt_email).setText(email)
        activity.requireViewById<View>(R.id.password_recovery_btn_do_login).performClick()
        // Idles the main looper so the validation result or the confirmation dialog has shown
        // before the caller checks it.
        ShadowLooper.idleMainLooper()
    }

    private fun confirm() {
        // Expects the latest dialog to be the AlertDialog that recover just opened; the cast fails
        // otherwise.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aKnownEmailGetsTheRecoveryMailAndTheScreenCloses() {
        backend.area(AccountsArea::class.java).addUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com", "s3nha", "Ana Lima")
        val activity = openFromLogin()

        recover(activity, "ana@example.com")
        confirm()
        awaitUntil { activity.isFinishing }

        // The backend recorded exactly one reset mail, and it went to this address.
        assertEquals(listOf("ana@example.com"), backend.area(RegistrationArea::class.java).passwordResetMails())
        assertEquals(activity.getString(R.string.login_retrieve_password_text_email_sent_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun blankOrUnknownEmailsAreRefused() {
        val activity = openFromLogin()

        // An address of blanks only counts as missing, while one without an @ fails the format
        // check.
        recover(activity, " ")
        assertEquals(activity.getString(R.string.login_warn_email_required), ShadowToast.getTextOfLatestToast())
        recover(activity, "ana.example.com")
        assertEquals(activity.getString(R.string.login_warn_email_invalid), ShadowToast.getTextOfLatestToast())

        // A well-formed address with no account passes validation, so the dialog appears and the
        // backend gets to answer.
        recover(activity, "bia@example.com")
        confirm()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Não há usuário com este e-mail." }
        // The screen stays open and no reset mail is recorded.
        assertFalse(activity.isFinishing)
        assertTrue(backend.area(RegistrationArea::class.java).passwordResetMails().isEmpty())
    }
}
