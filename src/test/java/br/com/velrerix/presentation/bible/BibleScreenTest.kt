/*
 * Runs the Bible flow under Robolectric against the stub backend. A bare ComponentActivity stands
 * in for the home screen. The menu dispatcher's started intent is replayed into a real
 * BibleActivity. The first test accepts the download offer and waits for the opening text. It then
 * opens the filter screen for a result, taps a book, chapter and verse, and hands RESULT_OK back
 * to the reader. The second test calls the view model's share-text builder directly, with no
 * screen involved.
 */
package br.com.velrerix.presentation.bible

import android.app.Activity
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText

/** The bible from the menu: with no bible on the device the reader offers the download, reads its first chapter, and the filter picks another book. */
@RunWith(RobolectricTestRunner::class)
class BibleScreenTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for every test method. Each test
     * therefore starts from a backend wired with the full set of app modules.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theOfferedDownloadBringsTheBibleAndTheFilterPicksAnotherBook() {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.BIBLE, "Bíblia", 0, null, emptyList()), home)
        // Robolectric does not launch started activities itself. nextStartedActivity pops the
        // intent the dispatcher sent, so BibleActivity is built with exactly those extras.
        // visible() attaches the window, which clicks and shown-text lookups need.
        val bible = Robolectric.buildActivity(BibleActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // The download offer appears asynchronously. Until it does, getLatestDialog can be null or
        // an older dialog, so the positive button is clicked only after it is showing.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The download counts as finished only once the first chapter's text is on screen.
        awaitUntil { bible.shownWithText("In the beginning God created").isNotEmpty() }

        bible.findViewById<android.view.View>(R.id.btnBookBible)!!.performClick()
        // The book button starts the filter for a result. The request intent is kept here because
        // receiveResult below must be given the same intent.
        val pick = shadowOf(bible).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(BibleFilterActivity::class.java, pick.intent).setup().visible().get()
        filter.tapText("John")
        // Each tap loads the next level of the filter. The chapter "1" has to appear before it can
        // be tapped, and likewise the verse "3" at the next step.
        awaitUntil { filter.shownWithText("1").isNotEmpty() }
        filter.tapText("1")
        awaitUntil { filter.shownWithText("3").isNotEmpty() }
        filter.tapText("3")
        // Choosing the verse alone must set RESULT_OK on the filter screen.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // The result is handed back with null data. The assertion below therefore only holds if
        // the reader learns the chosen passage some other way than the result extras.
        shadowOf(bible).receiveResult(pick.intent, Activity.RESULT_OK, null)
        awaitUntil { bible.shownWithText("All things were made by him").isNotEmpty() }
    }

    @Test
    fun consecutiveVersesWhoseNumbersGainADigitAreSharedAsOneRange() {
        // Verses 9, 10 and 11 cross from one to two digits, so the range check cannot pass on
        // string order of single digits.
        val verses = (9..11).map { n -> Verse().apply { number = n; text = "Verse $n" } }
        val text = backend.get<BibleFragmentViewModel>().buildShareText(verses, Book().apply { book = "Genesis" })
        // Expects one range "…:9-11" rather than a list of verses. The message argument is the
        // text itself, so a failure shows what was built.
        assertTrue(text, text.endsWith(":9-11"))
    }
}
