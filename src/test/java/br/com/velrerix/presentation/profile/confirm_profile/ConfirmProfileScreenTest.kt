/*
 * Drives the confirm-profile dialog through the real profile menu, against the stub backend and
 * the app's full module set. openDialog adds an unconfirmed member record to the backend's
 * ProfileArea and can link user 5 to it. It stores user 5 in PreferencesWrapper pointing at that
 * record, then clicks the menu row until the dialog shows the name. Each test presses one dialog
 * button and checks both the backend area and the stored user, which must agree after the action.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import analytics.PreferencesWrapper
import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText

/**
 * The profile menu's "my profile" row, for a user who has not yet confirmed the member record linked to it, opens the
 * confirm-profile dialog: "yes" confirms the record, "no" unlinks it and opens the profile home.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmProfileScreenTest {
    /**
     * The rule receives the repository, mapper, use case, facade, view model, custom view and
     * validator modules, so the menu and dialog run on the app's own wiring over the stub backend.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * This is a getter, so each use asks the rule for the area again instead of holding one taken
     * when the test class was constructed.
     */
    private val profiles get() = backend.area(ProfileArea::class.java)

    /** Signs in user 5, linked to a new member record; opens the confirm dialog from the profile menu. */
    private fun openDialog(linked: Boolean = true): Pair<String, ConfirmProfileFragment> {
        // The false makes the record start unconfirmed, which is the case in which the menu row
        // opens this dialog.
        val uri = profiles.addProfile("Ana Lima", false)
        // With linked = false the backend has no link for user 5, while the stored user below
        // still names uri; the refused-unlink test depends on that mismatch.
        if (linked) profiles.linkUser(5, uri)
        PreferencesWrapper.getInstance().setUser(Gson().fromJson(
            """{"id": 5, "full_name": "Ana Lima", "member_resource_uri": "$uri", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java).setup().visible().get()
        (menu.requireViewById<TextView>(R.id.profile_home_fragment_user_label).parent as View).performClick()
        // Idling the main looper commits the dialog's fragment transaction, so the fragment list
        // below holds it; single() fails if none or more than one is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = menu.supportFragmentManager.fragments.filterIsInstance<ConfirmProfileFragment>().single()
        // The name appears only once the profile has loaded, so waiting on it means the dialog is
        // bound before any button is pressed.
        awaitUntil { dialog.view?.findViewById<TextView>(R.id.user_name)?.text == "Ana Lima" }
        return uri to dialog
    }

    @Test
    fun confirmingTheRecordValidatesTheUser() {
        val (uri, dialog) = openDialog()
        dialog.requireView().requireViewById<View>(R.id.confirm_button).performClick()

        // Confirmation is checked in two places: first in the stored user, then in the backend
        // record.
        awaitUntil { PreferencesWrapper.getInstance().user!!.wasUserValidated == true }
        assertTrue(profiles.profile(uri).get("was_user_validated").asBoolean)
        awaitUntil { !dialog.isAdded }
    }

    @Test
    fun denyingTheRecordUnlinksItAndOpensTheProfileHome() {
        val (uri, dialog) = openDialog()
        val menu = dialog.requireActivity()
        dialog.requireView().requireViewById<View>(R.id.deny_button).performClick()

        // Polled because the start comes after the backend answers; peek leaves the intent queued
        // so the next line can take it.
        awaitUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertEquals(ProfileHomeActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        // The backend now links user 5 to a different record, and the stored user has been moved
        // to that same record.
        assertNotEquals(uri, profiles.linkedProfile(5))
        assertEquals(profiles.linkedProfile(5), PreferencesWrapper.getInstance().user!!.memberResourceUri)
    }

    @Test
    fun anUnlinkTheBackendRefusesShowsTheError() {
        val (uri, dialog) = openDialog(linked = false)
        val menu = dialog.requireActivity()
        dialog.requireView().requireViewById<View>(R.id.deny_button).performClick()

        // The refusal shows only as a toast: the dialog stays up with the name, and the stored
        // user keeps the old record.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(menu.getString(R.string.profile_confirm_activity_error_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(menu.shownWithText("Ana Lima").isNotEmpty())
        assertEquals(uri, PreferencesWrapper.getInstance().user!!.memberResourceUri)
    }
}
