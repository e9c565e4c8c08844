/*
 * Formats a 9-character RG string as blocks of two, three and three characters plus a final
 * character after a dash. Other lengths come back unchanged.
 */
package app.format

class RgFormatter(): ProfileStepFormatter {
     companion object {
        private const val RG_LENGTH = 9
     }

    override fun format(value: Any): String {
        val stringValue = value as String
        // For example, 123456789 becomes 12.345.678-9. A value that is not a String makes the cast
        // throw.
        return if (stringValue.length == RG_LENGTH) {
            val firstBlock: String = stringValue.substring(0, 2)
            val secondBlock: String = stringValue.substring(2, 5)
            val thirdBlock: String = stringValue.substring(5, 8)
            val lastBlock: String = stringValue.substring(8, RG_LENGTH)
            "$firstBlock.$secondBlock.$thirdBlock-$lastBlock"
        } else {
            stringValue
        }
    }
}
