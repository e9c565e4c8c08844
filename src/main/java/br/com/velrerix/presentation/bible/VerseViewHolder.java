/*
 * Holds a verse row and looks up its text view once at construction, so VerseAdapter.bindVerse can
 * set text and color directly.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public class VerseViewHolder extends RecyclerView.ViewHolder {
    public TextView verseText;

    public VerseViewHolder(@NonNull View itemView) {
        super(itemView);
        verseText = itemView.findViewById(R.id.txtVerse);
    }
}
