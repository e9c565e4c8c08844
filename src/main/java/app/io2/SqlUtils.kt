/*
 * Helpers for building SQL text with bind placeholders.
 */
package app.io2

object SqlUtils {

    @JvmField
    val EMPTY_ARRAY = arrayOf<String>()

    fun appendPlaceholders(builder: StringBuilder, numWildcards: Int) {
        for (i in 0 until numWildcards) {
            builder.append("?")
            // Omits the comma after the last mark, so 3 gives "?,?,?" and zero or a negative count
            // appends nothing.
            if (i < numWildcards - 1) {
                builder.append(",")
            }
        }
    }

    fun newStringBuilder(): StringBuilder {
        return StringBuilder()
    }

}
