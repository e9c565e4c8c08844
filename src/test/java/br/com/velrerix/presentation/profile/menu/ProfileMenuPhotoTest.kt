/*
 * Exercises the profile menu's photo change against a stub backend rule that wires the app's
 * dependency modules, with a signed-in user set up before each test. The first test drives the
 * real screen. It taps the photo and picks the gallery option in the bottom sheet. It feeds back a
 * generated PNG as the picked document, runs the uCrop activity the screen then starts, and hands
 * its result back. It then checks that the cropped file reaches the local user and the stub
 * accounts area. The second test calls the view model directly with a file that is no image and
 * expects an error status with no photo stored anywhere.
 */
package br.com.velrerix.presentation.profile.menu

import analytics.PreferencesWrapper
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.model.Status
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.AccountsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The profile menu: a photo picked from the gallery and cropped is sent through the user use case; a file that is not an image is refused. */
@RunWith(RobolectricTestRunner::class)
// Real bitmaps, so that uCrop decodes and crops the picked image as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileMenuPhotoTest {
    /**
     * Every backend access in these tests goes through this rule: its app, its get() lookups, its
     * areas and its signIn.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule, viewModelModule, customViewModules)

    /**
     * A getter, so each use asks the rule for the accounts area again rather than holding one
     * taken at construction.
     */
    private val accounts get() = backend.area(AccountsArea::class.java)

    /**
     * Set before each test; the first test reads its full_name to know when the profile screen has
     * loaded.
     */
    private lateinit var user: JsonObject

    @Before
    fun signIn() {
        user = backend.signIn()
    }

    /**
     * The three dependencies after the app come from the rule's get(), each typed by the
     * constructor parameter it fills.
     */
    private fun viewModel() = ProfileMenuViewModel(backend.app, backend.get(), backend.get(), backend.get())

    /**
     * The file holds four bytes that are no image whatever its name says, and only its path is
     * returned for the view model to read.
     */
    private fun photo(name: String) = File(backend.app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }.path

    /**
     * Waits until the photo update reaches a final status, SUCCESS or ERROR, and returns it; a
     * null value or any other status keeps the wait going.
     */
    private fun ProfileMenuViewModel.awaitPhotoUpdate(): Status {
        awaitUntil { photoUpdate.value?.status.let { it == Status.SUCCESS || it == Status.ERROR } }
        return photoUpdate.value!!.status
    }

    @Test
    fun aPhotoPickedFromTheGalleryAndCroppedIsSent() {
        // Granted before the activity is built, so both permissions already hold when the screen
        // starts.
        shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ProfileMenuActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        // The user's full name showing anywhere in the window marks that the profile has loaded
        // before anything is tapped.
        awaitUntil { ArrayList<View>().also { screen.findViewsWithText(it, user.get("full_name").asString, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        // The member's photo (described by the screen's title) opens the picker sheet.
        ArrayList<View>().also { screen.findViewsWithText(it, activity.getString(R.string.profile_home_toolbar_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        // Runs the queued main-looper work so the bottom sheet shown by the tap is attached before
        // the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single()
        sheet.requireView().requireViewById<View>(R.id.image_picker_dialog_fragment_choose_gallery).performClick()
        // The shadow records the started activity instead of opening a picker; its intent is
        // reused below to deliver the pick's result to the same request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)

        // The picked image goes to uCrop (request 69): its screen shows it, and its "done" crops it into the cache dir.
        val picked = File(backend.app.cacheDir, "foto.png").apply { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", this) }
        // The generated 40 by 40 PNG comes back as a file URI, as a document picker would return
        // it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropping = shadowOf(activity).nextStartedActivityForResult
        assertEquals(69, cropping.requestCode)
        // uCrop's activity is built from the intent the screen started, so it crops with whatever
        // source, destination and options the screen put in it.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping.intent).setup().visible().get()
        // The crop view gets a drawable only once the image is decoded; tapping done earlier would
        // leave nothing to crop.
        awaitUntil { crop.requireViewById<ImageView>(com.yalantis.ucrop.R.id.image_view_crop).drawable != null }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        // The crop's result code and intent are read only after it finishes, so the wait comes
        // first.
        awaitUntil { crop.isFinishing }
        shadowOf(activity).receiveResult(cropping.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // The output URI in uCrop's result intent names the cropped file, which must be non-empty.
        val cropped = UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!
        assertTrue(File(cropped).length() > 0)
        // Locally, the user's photo becomes the cropped file's path, while the stub server stores
        // its own media path keyed by the user's id, as the next assertion checks.
        awaitUntil { PreferencesWrapper.getInstance().user!!.photo == cropped }
        val stored = accounts.findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com")!!
        assertEquals("/media/basic_user_person/${stored.get("id").asString}/photo.jpg", stored.get("photo").asString)
    }

    @Test
    fun aFileThatIsNotAnImageIsRefusedAndThePhotoStays() {
        val viewModel = viewModel()

        viewModel.updateUserPhoto(photo("documento.pdf"))

        // The refusal leaves the local user's photo null as well as the stored user without a
        // photo field.
        assertEquals(Status.ERROR, viewModel.awaitPhotoUpdate())
        assertEquals(false, accounts.findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com")!!.has("photo"))
        assertEquals(null, PreferencesWrapper.getInstance().user!!.photo)
    }
}
