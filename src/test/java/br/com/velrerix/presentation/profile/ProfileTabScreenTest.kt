/*
 * Opens HomeActivity in Robolectric, selects the fifth bottom-navigation option to show
 * ProfileFragment, and checks it against the stub backend's profile and account areas. The first
 * test: the member's name, a non-empty menu list, and that tapping the name's card starts
 * ProfileMenuActivity. The second: the completion percent computed from two profile sections. The
 * third: the picture opens the picker sheet, gallery starts a document picker, and the crop
 * result, handed back by hand, uploads the photo to the server.
 */
package br.com.velrerix.presentation.profile

import analytics.PreferencesWrapper
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.google.gson.JsonParser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yalantis.ucrop.UCrop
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
import stubs.server.AccountsArea
import stubs.server.ProfileArea
import testutil.shownWithText
import testutil.signIn
import java.io.File

/**
 * The home's profile tab: the member's name and the menu, and the "my profile" row opens the profile menu; the
 * profile's completion; a photo picked from the tab's picture is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabScreenTest {
    /**
     * Full module lists, so the home and its fragments get their real dependencies.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Setting selectedItemId runs the navigation's selection, and idling commits the fragment
     * transaction. single() fails unless exactly one ProfileFragment results.
     */
    private fun openTab(): Pair<HomeActivity, ProfileFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        shadowOf(Looper.getMainLooper()).idle()
        return home to home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    }

    @Test
    fun theProfileTabShowsTheMemberAndOpensTheProfileMenu() {
        // The returned resource URI ties the stored user below to this server profile.
        val uri = backend.area(ProfileArea::class.java).addProfile("Ana Lima", false)
        // The user is written straight into preferences from JSON, without a login.
        PreferencesWrapper.getInstance().setUser(
            Gson().fromJson("""{"full_name": "Ana Lima", "member_resource_uri": "$uri", "wellelix": {"id": 3, "name": "Sede", "is_app_active": true}}""", BasicUserPerson::class.java),
        )

        val (home, tab) = openTab()
        // The name appears once the profile has loaded, so the test polls the tab's view tree for
        // it.
        awaitUntil { ArrayList<View>().also { tab.requireView().findViewsWithText(it, "Ana Lima", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        // The tab's menu (the app's "more" menu) is listed under the member's card.
        val menu = tab.requireView().requireViewById<RecyclerView>(R.id.profile_fragment_menu_recycler_view)
        // An adapter that is not yet set counts as zero items, so the wait continues.
        awaitUntil { (menu.adapter?.itemCount ?: 0) > 0 }

        (tab.requireView().requireViewById<TextView>(R.id.profile_home_fragment_user_label).parent as View).performClick()
        // The start can follow asynchronous work, so the test waits for it before popping the
        // intent.
        awaitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(ProfileMenuActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSignedInUsersCompletionIsShown() {
        // The sections are added before signing in, so the first profile fetch already includes
        // them.
        val profiles = backend.area(ProfileArea::class.java)
        profiles.addSection(JsonParser.parseString("""{"title": "Dados pessoais", "section": "personal", "progress": 1.0, "steps": []}""").asJsonObject)
        profiles.addSection(JsonParser.parseString("""{"title": "Endereço", "section": "address", "progress": 0.5, "steps": []}""").asJsonObject)
        backend.signIn()

        val (home, _) = openTab()
        // The expected 75% is the mean of the two sections' progress: (1.0 + 0.5) / 2 = 0.75.
        awaitUntil { home.shownWithText("Seu perfil está 75% completo").isNotEmpty() }
    }

    @Test
    fun aPhotoPickedFromTheTabsPictureIsSent() {
        backend.signIn()
        // With the storage permissions granted up front, the picker opens without a permission
        // prompt.
        shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (home, tab) = openTab()
        // Waits for the signed-in member's name, which shows the tab has loaded.
        awaitUntil { home.shownWithText("Ana Souza").isNotEmpty() }

        // The member's picture (described by the profile's title) opens the picker sheet.
        ArrayList<View>().also { tab.requireView().findViewsWithText(it, home.getString(R.string.profile_home_toolbar_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        // Runs the click's fragment transaction so the sheet exists in the tab's child manager.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the picker sheet is the only bottom sheet.
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single()
        sheet.requireView().requireViewById<View>(R.id.image_picker_dialog_fragment_choose_gallery).performClick()
        // Choosing the gallery starts a document picker for a result. The call pops that request.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(home).nextStartedActivityForResult.intent.action)

        // The crop's answer (request 69; its activity can't run in this build) is handed back as it would return.
        val cropped = File(backend.app.cacheDir, "recorte.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }.path
        // The cropped file is written to the cache with a few bytes, so the upload has content.
        // Its path is what the stored user must report afterwards.
        shadowOf(home).callOnActivityResult(69, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(File(cropped))))

        // The local user is updated with the cropped file's path once the upload finishes.
        awaitUntil { PreferencesWrapper.getInstance().user!!.photo == cropped }
        val stored = backend.area(AccountsArea::class.java).findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com")!!
        // The server stores the photo under a media path that includes the user's id.
        assertEquals("/media/basic_user_person/${stored.get("id").asString}/photo.png", stored.get("photo").asString)
    }
}
