/*
 * Holds a phone number as a digit string and formats it by picking a mask from the string's length
 * in formatForDisplay. applyMask then fills each '#' with the next character and copies every
 * other mask character as is. withCountryCode adds "+55" unless the string already contains a '+'.
 */
package app.model2

data class Phone(
    val digits: String
) {
    // (##)#####-####
    // ### (##)#####-####
    fun String.applyMask(mask: String): String {
        var masked = ""
        var i = 0
        for (m in mask) {
            if (m != '#') masked += m
            else {
                // Indexing past the end throws, and the catch ends the whole loop, so later
                // literals are dropped too: "123" with "(##)#####-####" gives "(12)3".
                val n = try {
                    this[i]
                } catch (e: Exception) {
                    break
                }
                masked += n
                i++
            }
        }
        return masked
    }

    fun formatForDisplay(): String {
        val phone = this.digits
        return when (phone.length) {
            10 -> phone.applyMask("(##)####-#####") // landline
            11 -> phone.applyMask("(##)#####-####") // mobile
            13 -> phone.applyMask("### (##)####-####") // with country calling code landline
            14 -> phone.applyMask("### (##)#####-####") // with country calling code mobile
            else -> phone.applyMask("(##)#####-####") // diferent length
        }
    }

    fun withCountryCode(): String = this.digits.let {
        if (this.digits.contains("+")) {
            it
        } else "+55$it"
    }

    companion object
}
