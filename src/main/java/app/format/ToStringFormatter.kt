/*
 * Formats any value through toString and shows a dash when the text is empty.
 */
package app.format

class ToStringFormatter(): ProfileStepFormatter {

    override fun format(value: Any): String {
        val stringValue = value.toString()
        return if (stringValue.isEmpty()) "-" else stringValue
    }
}
