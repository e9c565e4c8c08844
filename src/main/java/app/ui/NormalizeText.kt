package app.ui

import java.text.Normalizer

/**
 * The text without accents, spaces or punctuation, e.g. "05/03/2020" gives "05032020" for a mask
 * that takes digits only. Null stays null.
 */
fun String?.normalizeText(): String? = this?.let {
    Normalizer.normalize(it, Normalizer.Form.NFD).filter { c -> c.isLetterOrDigit() }
}
