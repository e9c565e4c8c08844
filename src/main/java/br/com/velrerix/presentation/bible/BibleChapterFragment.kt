/*
 * Shows the chapter numbers of the book whose abbreviation BiblePreferences holds, four to a row,
 * and passes a tapped number to the hosting BibleFilterActivity. The book comes from the
 * preferences rather than the arguments, so refresh must run again after a new book is stored.
 * BibleFilterActivity triggers that through the pager adapter.
 */
package br.com.velrerix.presentation.bible

import analytics.BiblePreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.BibleSummary

/**
 * Grid of chapter numbers of the book stored in BiblePreferences; a tap hands the number to the
 * hosting BibleFilterActivity.
 */
class BibleChapterFragment : Fragment(), NumberViewHolder.OnNumberClickListener, BibleFilterPagerAdapter.Refreshable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_bible_filter_verse, container, false)
        // Four columns: a book of 50 chapters fills 13 rows, the last holding only 49 and 50.
        rootView.findViewById<RecyclerView>(R.id.listVerse)!!.layoutManager = GridLayoutManager(requireContext(), 4)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    override fun onNumberClick(number: Int) {
        (requireActivity() as BibleFilterActivity).onChapterSelected(number)
    }

    override fun refresh() {
        val summary = requireArguments().getSerializable(ARG_BIBLE_SUMMARY) as BibleSummary
        // If no book matches the stored abbreviation, the previous adapter (or none) stays in
        // place.
        val book = summary.getBook(BiblePreferences.getBookName()) ?: return
        view?.findViewById<RecyclerView>(R.id.listVerse)?.adapter = ChapterVerseAdapter(book.chaptersCount, this)
    }

    companion object {
        private const val ARG_BIBLE_SUMMARY = "ARG_BIBLE_SUMMARY"

        fun newInstance(bibleSummary: BibleSummary) = BibleChapterFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_BIBLE_SUMMARY, bibleSummary) }
        }
    }
}
