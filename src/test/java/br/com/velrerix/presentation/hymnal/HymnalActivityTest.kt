/*
 * Runs the hymnal's list, detail and search against the hymns seeded in the stub backend. The list
 * is checked through its adapter, and a row is tapped after the recycler view is laid out by hand.
 * The intent that tap started builds the detail activity, whose text and info sheet are read. The
 * search then runs back on the list activity.
 */
package br.com.velrerix.presentation.hymnal

import android.os.Looper
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.HymnsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HymnalActivityTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun listsTheBooksHymnsAndOpensOneWithItsText() {
        val area = backend.area(HymnsArea::class.java)
        // Two hymns are seeded, but the list should show only the first.
        area.addHymn(1, "1", "Castelo Forte", "Castelo forte é nosso Deus", null, null, "Lutero")
        area.addHymn(2, "7", "De outro livro", "Outro texto", null, null, "Anônimo")

        val list = Robolectric.buildActivity(HymnalActivity::class.java).setup().visible().get()
        awaitUntil { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("Castelo Forte"), list.adapter.items.map { it.title })

        // The list has no real size here, so the recycler view is measured and given a 1080 by
        // 1920 frame; without a layout it creates no view holders, and position 0 would be null.
        list.recyclerView.recyclerView.measure(0, 0)
        list.recyclerView.recyclerView.layout(0, 0, 1080, 1920)
        list.recyclerView.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(HymnalDetailActivity::class.java.name, intent.component!!.className)

        // Built from the started intent so the detail gets the hymn chosen on the list.
        val detail = Robolectric.buildActivity(HymnalDetailActivity::class.java, intent).setup().get()
        awaitUntil { detail.textView.text.isNotEmpty() }
        assertEquals("Castelo forte é nosso Deus", detail.textView.text.toString())

        // The info button opens the sheet with the hymn's credits.
        detail.moreInfoButton.performClick()
        awaitUntil { (detail.supportFragmentManager.findFragmentByTag("HymnalInfoBottomSheetFragment") as? HymnalInfoBottomSheet)?.view != null }
        val sheet = detail.supportFragmentManager.findFragmentByTag("HymnalInfoBottomSheetFragment")!!.requireView()
        // The text adds a "Letra:" prefix to the author given when seeding; trim removes any
        // whitespace around it.
        assertEquals("Letra: Lutero", sheet.requireViewById<TextView>(R.id.hymnal_info_bottom_sheet_txt_copyright).text.toString().trim())

        // A search that finds nothing says so (typing waits half a second before it searches).
        list.searchView.setQuery("zzz", false)
        // Moves the main looper's clock past the half-second wait so the search runs, then waits
        // for the empty result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        awaitUntil { list.shownWithText("Nenhum hino encontrado").isNotEmpty() && list.adapter.items.isEmpty() }
    }
}
