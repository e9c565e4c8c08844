/*
 * Stores a sub-group parsed from JSON in the shared preferences, runs a menu action on a bare
 * activity and reads the intent that action started. Each case checks the address that the site
 * entry or the privacy policy entry opens.
 */
package app.menu

import analytics.PreferencesWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import br.com.velrerix.models.SubGroup
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.StubBackendRule

/** The menu's entries that open the church organisation's own pages, as the menu dispatches them. */
@RunWith(RobolectricTestRunner::class)
class MenuActionsTest {

    @get:Rule
    val backend = StubBackendRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Gson fills only the fields present in the JSON, so the id-only sub-group has no site or
     * policy address.
     */
    private fun subGroup(json: String) =
        PreferencesWrapper.getInstance().setSubGroup(Gson().fromJson(json, SubGroup::class.java))

    /**
     * nextStartedActivity consumes the recorded intent, so each call returns the intent its own
     * action started, even when the same action runs twice in a row.
     */
    private fun opened(action: MenuAction): Intent {
        action.execute(activity, emptyList(), null)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theSiteAndThePrivacyPolicyOpenTheOrganisationsAddresses() {
        subGroup("""{"id": 3, "website_url": "https://church.example/", "privacy_policy_url": "https://church.example/privacy"}""")
        assertEquals(Intent.ACTION_VIEW, opened(WebsiteMenuAction()).action)
        assertEquals("https://church.example/", opened(WebsiteMenuAction()).dataString)
        assertEquals("https://church.example/privacy", opened(PrivacyPolicyAction()).dataString)

        // Without its own policy the organisation's menu opens the app's default one.
        subGroup("""{"id": 3}""")
        assertEquals("https://privacy.example/pp/", opened(PrivacyPolicyAction()).dataString)
    }
}
