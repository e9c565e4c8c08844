/*
 * Runs the Bible download subscriber directly, then opens the Bible filter activity and picks a
 * book. It checks that choosing the book moves the pager to the chapters page and stores the book
 * and chapter in Bible preferences. A second test makes the stub report no Bible, so the download
 * leaves nothing behind.
 */
package br.com.velrerix.presentation.bible

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.BiblePreferences
import app.models.BibleDownloadRequestEvent
import app.storage.BibleSummaries
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BibleArea
import subscribers.BibleDownloadSubscriber
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class BibleFilterTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theDownloadedBiblesBooksArePickedFromTheFilter() {
        // The subscriber's handler is called directly on the test thread, so the download has
        // finished before the check on the next line.
        BibleDownloadSubscriber().onEventAsync(BibleDownloadRequestEvent())
        assertTrue(BibleSummaries.isDownloaded())

        val activity = Robolectric.buildActivity(BibleFilterActivity::class.java).setup().get()
        // ViewPager2's fragment adapter tags its fragments "f" plus the item id, so "f0" is the
        // first page, which holds the books list.
        val books = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.listVerse)!!
        // Measuring and laying out the RecyclerView at 1080 by 1920 makes it bind view holders,
        // which are needed before one can be looked up by position.
        books.measure(0, 0)
        books.layout(0, 0, 1080, 1920)
        // Position 1 of the books list is expected to be John.
        val john = books.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("John", john.text.toString())

        john.performClick()
        // The page change happens after the click, so the test polls the pager's current item.
        awaitUntil { activity.findViewById<ViewPager2>(R.id.bible_filter_pager)!!.currentItem == BibleFilterPagerAdapter.PAGE_CHAPTERS }
        assertEquals("jo", BiblePreferences.getBookName())
        // Picking a book stores its short name "jo" with chapter 1.
        assertEquals(1, BiblePreferences.getChapter())
    }

    @Test
    fun aFailedDownloadLeavesNoBible() {
        // With the Bible marked unavailable on the stub, the download fails.
        backend.area(BibleArea::class.java).setBibleAvailable(false)

        BibleDownloadSubscriber().onEventAsync(BibleDownloadRequestEvent())

        assertFalse(BibleSummaries.isDownloaded())
    }
}
