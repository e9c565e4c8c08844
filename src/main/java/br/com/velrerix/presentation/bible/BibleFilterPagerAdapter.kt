package br.com.velrerix.presentation.bible

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.velrerix.models.BibleSummary

/**
 * The pages of the reference picker: books, chapters of the chosen book, verses of the chosen
 * chapter.
 */
class BibleFilterPagerAdapter(
    private val activity: FragmentActivity,
    private val bibleSummary: BibleSummary,
) : FragmentStateAdapter(activity) {

    /** A page that redraws itself after the reference in BiblePreferences changed. */
    interface Refreshable {
        fun refresh()
    }

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        PAGE_BOOKS -> BibleBookFragment.newInstance(bibleSummary)
        PAGE_CHAPTERS -> BibleChapterFragment.newInstance(bibleSummary)
        else -> BibleVerseFragment.newInstance(bibleSummary)
    }

    /** Redraws a page if it was already created (FragmentStateAdapter tags pages "f" + id). */
    fun refresh(position: Int) {
        (activity.supportFragmentManager.findFragmentByTag("f$position") as? Refreshable)?.refresh()
    }

    companion object {
        const val PAGE_BOOKS = 0
        const val PAGE_CHAPTERS = 1
        const val PAGE_VERSES = 2
    }
}
