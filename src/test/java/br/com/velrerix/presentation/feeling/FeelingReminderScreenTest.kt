/*
 * Follows the feeling reminder from worker to server: the test enqueues
 * SendFeelingNotificationWorker, takes the intent behind the single notification it posts,
 * launches the splash with it and then the home with the intent the splash starts.
 * openThePrayerRequestDialog does these shared steps, picks sad in the main dialog and returns the
 * home controller once the server holds the answer. One test fills in and sends the prayer
 * request; the other recreates the home while the prayer dialog shows.
 */
package br.com.velrerix.presentation.feeling

import android.app.NotificationManager
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessDialogFragment
import br.com.velrerix.presentation.feeling.work_manager.SendFeelingNotificationWorker
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.FeelingsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signInMember

/**
 * The feeling reminder as the app runs it: the worker shows the notification, a tap opens the app
 * (splash, then home) on the feeling dialogs, the picked feeling and then its prayer request reach
 * the church. The home rotated while the prayer request dialog shows is rebuilt.
 */
@RunWith(RobolectricTestRunner::class)
class FeelingReminderScreenTest {
    /**
     * backend.app serves below as the context for WorkManager and the notification manager.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Polls until the fragment with tag shows its view, then returns that view.
     */
    private fun FragmentManager.shownView(tag: String): View {
        awaitUntil { findFragmentByTag(tag)?.view?.isShown == true }
        return findFragmentByTag(tag)!!.requireView()
    }

    /** The reminder tapped, sad picked and sent: the home with the prayer request dialog on it. */
    private fun openThePrayerRequestDialog(): ActivityController<HomeActivity> {
        backend.signInMember("Ana Lima")
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        val feelings = backend.area(FeelingsArea::class.java)

        // One run of the worker is enqueued; the notification it posts is polled for below.
        WorkManager.getInstance(backend.app).enqueue(OneTimeWorkRequestBuilder<SendFeelingNotificationWorker>().build())
        val notifications = shadowOf(backend.app.getSystemService(NotificationManager::class.java))
        awaitUntil { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification is expected; the shadow of its content PendingIntent gives the
        // Intent a tap would send.
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        // The splash gets the tapped intent and is polled until it starts another activity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val toHome = shadowOf(splash).nextStartedActivity
        // The splash must forward to the home; the intent it started is used as it is for the home
        // launch.
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().visible()
        val dialogs = home.get().supportFragmentManager

        // No tap on the card is made: the main dialog shows from the reminder intent alone.
        val main = dialogs.shownView("main_dialog_tag")
        val list = main.requireViewById<RecyclerView>(R.id.feeling_main_dialog_feelings_list)
        // The row showing the sad label is clicked, then the send button.
        val sad = main.context.getString(R.string.feeling_type_sad)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> ArrayList<View>().also { row.findViewsWithText(it, sad, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
            .performClick()
        main.requireViewById<View>(R.id.feeling_main_dialog_send_button).performClick()

        awaitUntil { feelings.records().size == 1 }
        // A sad answer is stored under the key sad.
        assertEquals("sad", feelings.records()[0].get("feeling_type").asString)
        // The controller is returned, not the activity, so a caller can recreate it.
        return home
    }

    @Test
    fun theReminderOpensTheFeelingDialogsAndThePrayerRequestReachesTheChurch() {
        val feelings = backend.area(FeelingsArea::class.java)
        val dialogs = openThePrayerRequestDialog().get().supportFragmentManager
        // Sad leads to FeelingPrayDialogFragment under result_dialog_tag.
        val pray = dialogs.shownView("result_dialog_tag")
        assertEquals(FeelingPrayDialogFragment::class.java, dialogs.findFragmentByTag("result_dialog_tag")!!.javaClass)
        pray.requireViewById<TextInputLayout>(R.id.feeling_pray_dialog_input).editText!!.setText("Pela minha família")
        pray.requireViewById<View>(R.id.feeling_pray_dialog_send_button).performClick()

        // The request is attached to the same feeling record rather than stored as a new one; its
        // text lands in prayer_request.description.
        awaitUntil { feelings.records()[0].has("prayer_request") }
        assertEquals("Pela minha família", feelings.records()[0].getAsJsonObject("prayer_request").get("description").asString)
        // After sending, a success dialog shows under the tag d.
        dialogs.shownView("d")
        assertEquals(FeelingSuccessDialogFragment::class.java, dialogs.findFragmentByTag("d")!!.javaClass)
    }

    @Test
    fun theHomeRotatedWhileThePrayerRequestDialogShowsIsRebuilt() {
        val home = openThePrayerRequestDialog()
        // Waits for the prayer dialog before the rotation, so that dialog is the one the rebuild
        // restores.
        home.get().supportFragmentManager.shownView("result_dialog_tag")

        // The system rebuilds the dialog first; the home then drops it and, opened from the
        // reminder, offers the feelings again.
        home.recreate()
        home.get().supportFragmentManager.shownView("main_dialog_tag")
    }
}
