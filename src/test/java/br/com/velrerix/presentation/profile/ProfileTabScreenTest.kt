package br.com.velrerix.presentation.profile

import analytics.PreferencesWrapper
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.StubBackendRule
import testutil.awaitUntil
import stubs.server.ProfileArea

/** The home's profile tab: the member's name and the menu, and the "my profile" row opens the profile menu. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theProfileTabShowsTheMemberAndOpensTheProfileMenu() {
        val uri = backend.area(ProfileArea::class.java).addProfile("Ana Lima", false)
        PreferencesWrapper.getInstance().setUser(
            Gson().fromJson("""{"full_name": "Ana Lima", "member_resource_uri": "$uri", "wellelix": {"id": 3, "name": "Sede", "is_app_active": true}}""", BasicUserPerson::class.java),
        )

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        awaitUntil { ArrayList<View>().also { tab.requireView().findViewsWithText(it, "Ana Lima", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        // The tab's menu (the app's "more" menu) is listed under the member's card.
        val menu = tab.requireView().requireViewById<RecyclerView>(R.id.profile_fragment_menu_recycler_view)
        awaitUntil { (menu.adapter?.itemCount ?: 0) > 0 }

        (tab.requireView().requireViewById<TextView>(R.id.profile_home_fragment_user_label).parent as View).performClick()
        awaitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(ProfileMenuActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
