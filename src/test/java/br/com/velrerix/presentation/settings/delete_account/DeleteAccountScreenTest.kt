/*
 * Drives the delete-account screen end to end against the stub backend. After sign-in, two
 * deletion reasons are added to the stub's group 1 and the screen is opened with its argument
 * extra. The test waits until both rows are laid out, checks their labels, taps the first and
 * confirms. It then expects the success dialog, the account gone from the stub accounts area and
 * the chosen reason recorded. After the dialog's button it also expects the authorization
 * preference empty, the splash screen started and this screen finishing.
 */
package br.com.velrerix.presentation.settings.delete_account

import analytics.PreferencesWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountDeletionArea
import stubs.server.AccountsArea
import testutil.StubBackendRule
import testutil.all
import testutil.awaitUntil
import testutil.signIn

/** The delete-account screen as settings opens it: the reason tapped, the account deleted, the app started again logged out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theChosenReasonDeletesTheAccountAndTheAppStartsAgain() {
        val prefs = PreferencesWrapper.getInstance()
        val accounts = backend.area(AccountsArea::class.java)
        backend.signIn()
        // A user with no group reads the reasons of group 1.
        val deletion = backend.area(AccountDeletionArea::class.java)
        // The returned value is what the stub later records as the deletion's reason, compared
        // against it below.
        val reason = deletion.addReason(1, "Não uso mais o aplicativo", false)
        deletion.addReason(1, "Outro motivo", true)

        // The screen is opened with its argument extra set to true.
        val intent = Intent(backend.app, DeleteAccountActivity::class.java).putExtra("br.com.velrerix.delete_account_args_data", true)
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java, intent).setup().visible().get()
        // The reasons list is the only RecyclerView in the tree, reached from the root view of a
        // view known by id.
        val reasons = screen.findViewById<View>(R.id.delete_account_title)!!.rootView.all().filterIsInstance<RecyclerView>().single()
        // Waits for both the item count and a bound holder at row 1, so both rows exist before
        // their texts are read.
        awaitUntil { reasons.adapter!!.itemCount == 2 && reasons.findViewHolderForAdapterPosition(1) != null }
        // Each row shows its reason's label, the string named by the reason's URI.
        assertEquals(listOf("Não uso mais o aplicativo", "Outro motivo"), (0..1).map { row ->
            reasons.findViewHolderForAdapterPosition(row)!!.itemView.all().filterIsInstance<TextView>().map { it.text.toString() }.single { it.isNotBlank() }
        })
        // The first row is the chosen reason, before the delete button is tapped.
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.delete_account_button)!!.performClick()

        // The success dialog appearing under its tag marks that the deletion went through.
        awaitUntil { screen.supportFragmentManager.findFragmentByTag("delete_account_success_dialog") != null }
        assertNull(accounts.findUser(prefs.bundleId, "ana@example.com"))
        assertEquals(reason, deletion.deletions().single().get("reason").asString)
        val done = screen.supportFragmentManager.findFragmentByTag("delete_account_success_dialog") as DialogFragment
        done.requireView().findViewById<View>(R.id.dialog_cancel_button)!!.performClick()

        // With "" as the default, the check holds whether the key was removed or set to an empty
        // value.
        assertEquals("", prefs.getString("PREFERENCES_AUTHORIZATION_KEY", ""))
        // The next started activity is the splash screen, and this screen is finishing.
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
