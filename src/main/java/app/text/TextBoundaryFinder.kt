/*
 * Finds word and punctuation boundaries around a text position by wrapping Compose's WordIterator
 * over the whole text. The suppressions allow that internal class to be used from here. Both
 * methods return the given position unchanged when the iterator reports no boundary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import androidx.compose.ui.text.android.selection.WordIterator
import java.util.Locale

class TextBoundaryFinder(locale: Locale, text: CharSequence) {
    private val iterator: WordIterator = WordIterator(text, 0, text.length, locale)

    fun precedingBoundary(pos: Int): Int {
        val initialized = iterator.prevBoundary(pos)
        // If the boundary before pos lies on punctuation, the result is the start of that
        // punctuation run. Otherwise it is the start of the previous word.
        val begin = if (iterator.isOnPunctuation(initialized)) iterator.getPunctuationBeginning(pos) else iterator.getPrevWordBeginningOnTwoWordsBoundary(pos)
        // -1 means no boundary was found
        return if (begin != -1) begin else pos
    }

    fun followingBoundary(pos: Int): Int {
        val initialized = iterator.nextBoundary(pos)
        // If the next boundary follows punctuation, the result is the end of that punctuation run.
        // Otherwise it is the end of the next word.
        val end = if (iterator.isAfterPunctuation(initialized)) iterator.getPunctuationEnd(pos) else iterator.getNextWordEndOnTwoWordBoundary(pos)
        // -1 means no boundary was found
        return if (end != -1) end else pos
    }
}
