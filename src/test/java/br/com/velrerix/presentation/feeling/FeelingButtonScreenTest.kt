/*
 * Runs the home activity as a signed-in member with an active app status, switches to the profile
 * tab and works its feeling card. tap climbs from the card's label to a clickable view to open the
 * main feeling dialog, answer picks a feeling by its text and sends it, and shownView waits for a
 * tagged dialog fragment to show. The first test sends a new feeling and sees the result dialog
 * and the card's answered text; the second starts with a feeling already recorded today and sees
 * the send refused, with the card unchanged.
 */
package br.com.velrerix.presentation.feeling

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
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
import br.com.velrerix.presentation.feeling.pages.good.FeelingGoodDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.FeelingsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signInMember
import java.time.LocalDateTime

/** The feeling card of the home's profile tab: a feeling answered through its dialogs shows on the card. */
@RunWith(RobolectricTestRunner::class)
class FeelingButtonScreenTest {
    /**
     * Builds the app's full module set over the stub server, so the screens read and write the
     * stub areas such as FeelingsArea and PaymentsArea.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Waits until the fragment under tag has a shown view, then returns that view; requireView
     * throws if it has none.
     */
    private fun FragmentManager.shownView(tag: String): View {
        awaitUntil { findFragmentByTag(tag)?.view?.isShown == true }
        return findFragmentByTag(tag)!!.requireView()
    }

    /** Picks the feeling with [label] in the main dialog and sends it. */
    private fun FragmentManager.answer(label: String) {
        val main = shownView("main_dialog_tag")
        // The dialog lists one row per feeling; the row whose subtree holds label as text is
        // clicked, and single fails if none or several match.
        val list = main.requireViewById<RecyclerView>(R.id.feeling_main_dialog_feelings_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> ArrayList<View>().also { row.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
            .performClick()
        // Sending is pressed only after the row has been selected.
        main.requireViewById<View>(R.id.feeling_main_dialog_send_button).performClick()
    }

    /** Taps [view] as a finger does: the nearest view around it that takes clicks. */
    private fun tap(view: View) {
        // Starts at the view itself; each turn moves to the parent until a view with a click
        // listener is found, which then receives the click.
        var target: View = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    @Test
    fun aFeelingIsAnsweredFromTheProfileTabAndShownOnItsCard() {
        backend.signInMember("Ana Lima")
        // The member and an active app status are set on the stub server before the home is built.
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        val feelings = backend.area(FeelingsArea::class.java)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // Option five selects the profile tab; idling the main looper lets the tab's fragment be
        // added before its views are looked up.
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        shadowOf(Looper.getMainLooper()).idle()
        // The label is the feeling_text inside the card; with no feeling yet it shows the question
        // string.
        val label = home.requireViewById<View>(R.id.profile_fragment_feeling_button).findViewById<TextView>(R.id.feeling_text)!!
        awaitUntil { label.text.toString() == home.getString(R.string.feeling_button_question) }

        val happy = home.getString(R.string.feeling_type_happy)
        // The label itself may take no clicks, so tap reaches the card's clickable view, which
        // opens the main dialog.
        tap(label)
        home.supportFragmentManager.answer(happy)
        awaitUntil { feelings.records().size == 1 }
        // The server keeps the feeling under its key, happy, not the shown label.
        assertEquals("happy", feelings.records()[0].get("feeling_type").asString)
        home.supportFragmentManager.shownView("result_dialog_tag")
        // A happy answer leads to the good-feeling dialog under result_dialog_tag.
        assertEquals(FeelingGoodDialogFragment::class.java, home.supportFragmentManager.findFragmentByTag("result_dialog_tag")!!.javaClass)
        // The card shows the answer once the dialogs have sent it.
        awaitUntil { label.text.toString() == home.getString(R.string.feeling_button_answered, happy) }
    }

    @Test
    fun aFeelingAnsweredTodayIsShownAndASecondOneIsRefused() {
        backend.signInMember("Ana Lima")
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        val feelings = backend.area(FeelingsArea::class.java)
        // A blessed feeling recorded at the current time counts as answered today.
        feelings.recordFeeling("blessed", LocalDateTime.now())

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        shadowOf(Looper.getMainLooper()).idle()
        val label = home.requireViewById<View>(R.id.profile_fragment_feeling_button).findViewById<TextView>(R.id.feeling_text)!!
        val answered = home.getString(R.string.feeling_button_answered, home.getString(R.string.feeling_type_blessed))
        // The card loads that feeling and shows it in the answered text.
        awaitUntil { label.text.toString() == answered }

        tap(label)
        home.supportFragmentManager.answer(home.getString(R.string.feeling_type_sad))
        val main = home.supportFragmentManager.shownView("main_dialog_tag")
        val error = main.requireViewById<TextView>(R.id.feeling_main_dialog_error_text)
        // The refusal appears as this text on the main dialog, which stays open.
        awaitUntil { error.text.toString() == "You already answered how you feel today." && error.isShown }
        // Nothing new is stored, no result dialog opens and the card keeps the first answer.
        assertEquals(1, feelings.records().size)
        assertNull(home.supportFragmentManager.findFragmentByTag("result_dialog_tag"))
        assertEquals(answered, label.text.toString())
    }
}
