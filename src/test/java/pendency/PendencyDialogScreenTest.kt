/*
 * Runs the full HomeActivity on the stub backend, with the Koin modules it resolves, and a
 * signed-in user whose pending alteration was refused. The default time zone is moved so that it
 * is 9 AM locally, and it is put back after the test. The first home must show one
 * PendencyDialogFragment whose profile button starts ProfileHomeActivity and closes it. A second
 * home in the same test, with the same preferences, must not show it.
 */
package pendency

import analytics.PreferencesWrapper
import android.os.Looper
import android.view.View
import br.com.velrerix.activities.HomeActivity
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
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProfileArea
import testutil.StubBackendRule
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone

/** The home tells a member whose registration has refused fields, once a day at 9 AM, and leads to the profile home. */
@RunWith(RobolectricTestRunner::class)
class PendencyDialogScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * The zone in force when the test class is built, put back after each test so that later tests
     * run on the JVM's zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun theHomeShowsThePendencyOnceADayAndItOpensTheProfileHome() {
        // A zone where it is now 9 AM.
        val offset = Math.floorMod(9 - LocalDateTime.now(ZoneOffset.UTC).hour, 24).let { if (it > 14) it - 24 else it }
        // The offset is in -9..+14 hours. At 20h UTC, floorMod(9 - 20, 24) = 13 gives +13, and 20
        // + 13 is 9 the next day. At 17h UTC it is 16, above 14, so it becomes -8, and 17 - 8 = 9.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        // The profile's resource URI goes into the user's member_resource_uri, so profile requests
        // from the home reach this stub profile.
        val uri = backend.area(ProfileArea::class.java).addProfile("Ana Lima", false)
        // The pending alteration with status refused and a refused field is what the home reacts
        // to with the dialog.
        PreferencesWrapper.getInstance().setUser(Gson().fromJson(
            """{"full_name": "Ana Lima", "member_resource_uri": "$uri", "wellelix": {"id": 3, "name": "Sede", "is_app_active": true},
               "pending_alteration": {"status": "refused", "refused_fields": ["cpf"], "observations": []}}""", BasicUserPerson::class.java))

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the home added no pendency dialog or more than one.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<PendencyDialogFragment>().single()
        dialog.requireView().requireViewById<View>(R.id.dialog_profile_button).performClick()
        // The start is recorded at the click itself, before the looper runs again.
        assertEquals(ProfileHomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The dismissal runs on the main looper, so it is idled before checking that the dialog is
        // gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.none { it is PendencyDialogFragment })

        // Shown already today: the next home does not show it again.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The same preferences are in place, so the record of today's showing keeps this home from
        // adding the dialog.
        assertTrue(again.supportFragmentManager.fragments.none { it is PendencyDialogFragment })
    }
}
