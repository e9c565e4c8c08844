/*
 * Lists the books of the bible summary passed in its arguments, one row per book, and on a tap
 * reports the book's abbreviation to the hosting BibleFilterActivity. The list is built in
 * refresh. Refresh runs once the view exists and again whenever the picker asks its pages to
 * redraw. Each run reads the summary back from the arguments and sets a fresh adapter.
 */
package br.com.velrerix.presentation.bible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.BibleSummary
import br.com.velrerix.models.BookSummary

/**
 * The books of the downloaded bible; a tap hands the book to the hosting BibleFilterActivity.
 */
class BibleBookFragment : Fragment(), BibleFilterPagerAdapter.Refreshable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_bible_filter_verse, container, false)
        // The layout is shared with the chapter and verse pages; only the layout manager differs,
        // a plain vertical list here.
        rootView.findViewById<RecyclerView>(R.id.listVerse)!!.layoutManager = LinearLayoutManager(requireContext())
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    override fun refresh() {
        val summary = requireArguments().getSerializable(ARG_BIBLE_SUMMARY) as BibleSummary
        // view is null before onCreateView and after the view is destroyed, so a refresh at those
        // times changes nothing.
        view?.findViewById<RecyclerView>(R.id.listVerse)?.adapter = BookAdapter(summary.books)
    }

    private inner class BookAdapter(private val books: List<BookSummary>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = books.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bible_book, parent, false),
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val book = books[position]
            (holder.itemView as TextView).text = book.name
            // Hands over the abbreviation, not the displayed name; the cast throws if this
            // fragment is hosted by any other activity.
            holder.itemView.setOnClickListener { (requireActivity() as BibleFilterActivity).onBookSelected(book.abbrev) }
        }
    }

    companion object {
        private const val ARG_BIBLE_SUMMARY = "ARG_BIBLE_SUMMARY"

        fun newInstance(bibleSummary: BibleSummary) = BibleBookFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_BIBLE_SUMMARY, bibleSummary) }
        }
    }
}
