/*
 * Shows the verses of one chapter as numbers in a four-column grid and passes a tapped number to
 * the hosting activity. newInstance puts a BibleSummary into the arguments. onCreateView inflates
 * the layout, and setupRecyclerView then configures the list and calls refresh. refresh picks the
 * book and chapter named in BiblePreferences and installs a new ChapterVerseAdapter. Because
 * refresh is also the Refreshable hook, it can run again after the stored selection changes, but
 * it needs verseList and so works only after onCreateView.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BiblePreferences;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.BookSummary;
import br.com.velrerix.models.ChapterSummary;
import decoration.SpacingItemDecoration;

public class BibleVerseFragment extends Fragment implements NumberViewHolder.OnNumberClickListener, BibleFilterPagerAdapter.Refreshable {
    private static final String ARG_BIBLE_SUMMARY = "ARG_BIBLE_SUMMARY";

    public RecyclerView verseList;

    public View rootView;

    public BibleVerseFragment() {
    }

    public static BibleVerseFragment newInstance(final BibleSummary bibleSummary) {
        final BibleVerseFragment fragment = new BibleVerseFragment();

        final Bundle args = new Bundle();
        // The summary is carried as a Serializable in the arguments and read back by refresh each
        // time, never kept in a field.
        args.putSerializable(ARG_BIBLE_SUMMARY, bibleSummary);
        fragment.setArguments(args);

        return fragment;
    }

    public final void setupRecyclerView() {
        verseList = rootView.findViewById(R.id.listVerse);

        verseList.setHasFixedSize(true);

        // The span count of 4 matches the 4 given to SpacingItemDecoration below, so change both
        // together.
        verseList.setLayoutManager(new GridLayoutManager(requireActivity(), 4, RecyclerView.VERTICAL, false));

        verseList.addItemDecoration(new SpacingItemDecoration(4, getResources().getDimensionPixelSize(R
                .dimen.padding_or_margin_small), true));

        // The first population happens here, once the layout manager and spacing are in place.
        refresh();
    }

    @Override
    public void onNumberClick(final int number) {
        ((BibleFilterActivity) requireActivity()).onVerseSelected(number);
    }

    @Override
    public void refresh() {
        final BibleSummary bibleSummary = (BibleSummary) getArguments().getSerializable(ARG_BIBLE_SUMMARY);

        // Book and chapter come from BiblePreferences rather than the arguments, so each refresh
        // shows whatever selection was stored last.
        final BookSummary bookSummary = bibleSummary.getBook(BiblePreferences.getBookName());

        final ChapterSummary chapterSummary = bookSummary.getChapter(BiblePreferences.getChapter());

        // Builds a new adapter on every refresh instead of updating the existing one, with this
        // fragment as the click listener.
        final ChapterVerseAdapter adapter = new ChapterVerseAdapter(chapterSummary.getVerses(), this);

        verseList.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bible_filter_verse, container, false);

        setupRecyclerView();

        return rootView;
    }
}
