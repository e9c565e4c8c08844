/*
 * Lists a chapter's verses as "number. text" rows and lets the user toggle a highlight on each row
 * by tapping it. The highlight state lives in each Verse's isHighlighted field, so the adapter
 * changes the Verse objects it was given. After every toggle it tells the VerseHighlightListener
 * whether any verse is still highlighted. Rows are created in onCreateViewHolder and filled by
 * bindVerse, which reads the current text and highlight colors.
 */
package br.com.velrerix.presentation.bible;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.Verse;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class VerseAdapter extends RecyclerView.Adapter {
    public final List<Verse> verses;
    public final VerseHighlightListener highlightListener;
    public int highlightColor;
    public int textColor;

    public VerseAdapter(final TreeSet<Verse> verses,
                        @ColorInt final int textColor,
                        @ColorInt final int highlightColor,
                        final VerseHighlightListener highlightListener) {
        // Copies the TreeSet into a list so verses can be fetched by position in the set's sort
        // order; setVerses later refills this same list.
        this.verses = new ArrayList<>(verses);
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.highlightListener = highlightListener;
    }

    /**
     * Listener OnClick na Lista de Versículos
     *
     * @param verse    obj Versículo
     * @param position index selecionado
     * @param itemView layout do Versículo
     */
    private void onVerseClicked(final Verse verse, final int position, final View itemView) {
        // Flips the flag on the shared Verse itself, so the state survives rebinding and is seen
        // by anyone else holding that Verse.
        verse.isHighlighted = !verse.isHighlighted;

        // Rebinds only this row so that its background switches.
        notifyItemChanged(position);

        // Sends the overall state after a full scan: highlighting verse 3 sends true, and removing
        // that same highlight sends false.
        highlightListener.onHighlightChanged(hasHighlightedVerses());
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }

    /**
     * Lista de Versículos destacados pelo usuário
     *
     * @return subconjunto dos Versículos da Classe
     */
    public List<Verse> getHighlightedVerses() {
        // Returns the highlighted verses in list order, which is the TreeSet order.
        final List<Verse> highlightedVerses = new ArrayList<>();

        for (int i = 0; i < verses.size(); i++) {
            if (verses.get(i).isHighlighted) {
                highlightedVerses.add(verses.get(i));
            }
        }

        return highlightedVerses;
    }

    /**
     * Reduz o alpha da cor fornecida para 25%
     */
    @ColorInt
    public final int fadeColor(@ColorInt final int color) {
        // Scales alpha by 0.25 and truncates it while keeping RGB: opaque 255 gives 63.75, stored
        // as 63.
        return Color.argb((int) (Color.alpha(color) * 0.25), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final boolean hasHighlightedVerses() {
        for (final Verse verse : verses) {
            if (verse.isHighlighted) {
                return true;
            }
        }

        return false;
    }

    public void bindVerse(@NonNull final VerseViewHolder holder, final int position) {
        final Verse verse = verses.get(position);

        // Verse 16 with text "Porque" becomes "16. Porque " with a trailing space.
        final String verseText = String.format("%s. %s ", verse.number.toString(), verse.text);

		holder.verseText.setText(verseText);

		holder.verseText.setTextColor(textColor);

        if (verse.isHighlighted) {
			holder.itemView.setBackgroundColor(fadeColor(highlightColor));
        } else {
			holder.itemView.setBackgroundColor(fadeColor(android.R.color.white));
        }

		// The click listener is replaced on every bind and captures this verse and its position.
		holder.itemView.setOnClickListener(itemView -> onVerseClicked(verse, position, itemView));
    }

    @NonNull
    @Override
    public VerseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verse, parent, false);

        return new VerseViewHolder(itemView);
    }

    /**
     * Reseta o estado dos Versículos, como DESTACADO, por exemplo
     */
    public void clearHighlights() {
        for (final Verse verse : verses) {
            verse.isHighlighted = false;
        }

        // Redraws the whole list because any row may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVerse((VerseViewHolder) holder, position);
    }

    public void setHighlightColor(@ColorInt final int highlightColor) {
        // Does not notify, unlike setTextColor, so the new color shows only on rows as they are
        // next bound.
        this.highlightColor = highlightColor;
    }

    public void setTextColor(@ColorInt final int textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    public void setVerses(TreeSet<Verse> verses) {
        // Clears and refills the same final list instance.
        this.verses.clear();
        this.verses.addAll(verses);
        notifyDataSetChanged();
    }
}
