/*
 * Formats an 11-character CPF string into dotted blocks of three plus a two-character suffix. Any
 * other length is returned unchanged.
 */
package app.format

class CpfFormatter(): ProfileStepFormatter {
    companion object {
        private const val CPF_LENGTH = 11
    }

    override fun format(value: Any): String {
        val stringValue = value as String
        // For example, 12345678901 becomes 123.456.789-01. A value that is not a String makes the
        // cast throw.
        return if (stringValue.length == CPF_LENGTH) {
            val firstBlock: String = stringValue.substring(0, 3)
            val secondBlock: String = stringValue.substring(3, 6)
            val thirdBlock: String = stringValue.substring(6, 9)
            val lastBlock: String = stringValue.substring(9, CPF_LENGTH)
            "$firstBlock.$secondBlock.$thirdBlock-$lastBlock"
        } else {
            stringValue
        }
    }
}
