/*
 * Callback telling the host whether at least one verse is currently highlighted.
 */
package br.com.velrerix.presentation.bible;

public interface VerseHighlightListener {
    void onHighlightChanged(boolean hasVerseHighlighted);
}
