package app.format

class PhoneFormatter() : ProfileStepFormatter {

    override fun format(value: Any): String {
        val stringValue = value as String

        // Empty input shows "-"; non-String input throws ClassCastException.
        if (stringValue.isEmpty()) return "-"

        // Drops the "+55" country code and puts the two-digit area code in parentheses
        if (stringValue.contains("+55") && stringValue.length > 5) {
            // e.g. +551199999999 becomes (11) 99999999.
            val areaCode: String = stringValue.substring(3, 5)
            val phone: String = stringValue.substring(5)
            return "($areaCode) $phone"
        }

        return stringValue
    }
}
