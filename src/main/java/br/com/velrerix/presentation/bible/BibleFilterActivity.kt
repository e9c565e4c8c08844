/*
 * Runs the three-step pick of a bible reference on a tabbed pager. A book resets chapter and verse
 * to 1 and moves to the chapter page; a chapter resets the verse and moves to the verse page; a
 * verse closes the screen. Each step writes BiblePreferences first and then asks the dependent
 * pages to redraw, since those pages read the reference from the preferences.
 */
package br.com.velrerix.presentation.bible

import analytics.BiblePreferences
import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import app.storage.BibleSummaries
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Picks the reference to read: book, then chapter, then verse, each stored in BiblePreferences; the
 * verse ends the pick with RESULT_OK. The "pageItem" extra opens another page than the books.
 */
class BibleFilterActivity : BaseActivity() {
    private lateinit var pager: ViewPager2
    private lateinit var pagerAdapter: BibleFilterPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bible_filter)
        setupToolbar(ActivityCompat.requireViewById(this, R.id.toolbar))
        title = getString(R.string.bible_filter_title)

        // The pages all share the summary loaded here; each receives it through its own arguments.
        pagerAdapter = BibleFilterPagerAdapter(this, BibleSummaries.getSummary())
        pager = ActivityCompat.requireViewById(this, R.id.bible_filter_pager)
        pager.adapter = pagerAdapter
        val tabs = ActivityCompat.requireViewById<TabLayout>(this, R.id.bible_filter_tabs)
        val titles = intArrayOf(R.string.bible_filter_books, R.string.bible_filter_chapters, R.string.bible_filter_verses)
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(titles[position]) }.attach()
        // On recreation the pager restores its own page, so the extra is applied only on first
        // start; false jumps without scrolling through the pages in between.
        if (savedInstanceState == null) {
            pager.setCurrentItem(intent.getIntExtra("pageItem", BibleFilterPagerAdapter.PAGE_BOOKS), false)
        }
    }

    fun onBookSelected(abbrev: String) {
        BiblePreferences.setBookName(abbrev)
        BiblePreferences.setChapter(1)
        BiblePreferences.setVerse(1)
        // refresh skips pages not yet created; those read the fresh preferences when they are
        // built.
        pagerAdapter.refresh(BibleFilterPagerAdapter.PAGE_CHAPTERS)
        pagerAdapter.refresh(BibleFilterPagerAdapter.PAGE_VERSES)
        pager.currentItem = BibleFilterPagerAdapter.PAGE_CHAPTERS
    }

    fun onChapterSelected(chapter: Int) {
        BiblePreferences.setChapter(chapter)
        BiblePreferences.setVerse(1)
        pagerAdapter.refresh(BibleFilterPagerAdapter.PAGE_VERSES)
        pager.currentItem = BibleFilterPagerAdapter.PAGE_VERSES
    }

    fun onVerseSelected(verse: Int) {
        BiblePreferences.setVerse(verse)
        // The result carries no data; the chosen reference is whatever BiblePreferences now holds.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
