/*
 * String helpers that Java can call as statics: masking, null-safe blank tests, and reduction to
 * ASCII letters and digits.
 */
package analytics

import java.text.Normalizer
import kotlin.math.ceil

object TextUtils {
    // Replaces the middle of the text with the mask, leaving about a quarter visible at each end.
    @JvmStatic
    fun maskText(text: String, mask: String): String {
        // For length 8, start is 2 and the range is 2..5, so abcdefgh becomes ab****gh with mask
        // *.
        val size = text.length / 2.0 / 2.0
        val start = ceil(size).toInt()

        val replacement = mask.repeat(text.substring(IntRange(start, text.length - start - 1)).length)

        return text.replaceRange(IntRange(start, text.length - start - 1), replacement).toString()
    }

    @JvmStatic
    fun isNullOrBlank(source: String?): Boolean {
        return source?.isBlank() ?: true
    }

    @JvmStatic
    fun isNotBlank(source: String?) = !isNullOrBlank(source)

    @JvmStatic
    fun toAsciiAlphanumeric(value: String?): String {
        if (isNullOrBlank(value))
            return ""

        // NFD splits accented letters from their marks, so São becomes Sao before
        // non-alphanumerics are removed.
        val temp: String = Normalizer.normalize(value, Normalizer.Form.NFD)
        return temp.replace(Regex("[^\\p{ASCII}]"), "").replace(Regex("[^0-9A-Za-z]"), "")
    }
}
