package app.text

import java.util.Locale

class TextBoundaryFinder(locale: Locale, text: CharSequence) {
    private val iterator: TextSegmenter = TextSegmenter(text, 0, text.length, locale)

    fun precedingBoundary(pos: Int): Int {
        val initialized = iterator.previousBoundary(pos)
        // Punctuation runs and words have different starts; the character at the previous boundary
        // decides which applies.
        val begin = if (iterator.isOnPunctuation(initialized)) iterator.punctuationStart(pos) else iterator.wordStart(pos)
        // -1 means no boundary was found
        return if (begin != -1) begin else pos
    }

    fun followingBoundary(pos: Int): Int {
        val initialized = iterator.nextBoundary(pos)
        // Mirrors precedingBoundary: the character before the next boundary picks punctuation or
        // word end.
        val end = if (iterator.isAfterPunctuation(initialized)) iterator.punctuationEnd(pos) else iterator.wordEnd(pos)
        // -1 means no boundary was found
        return if (end != -1) end else pos
    }
}
