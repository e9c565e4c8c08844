package ui

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A stored cellphone ("+5511912345678") as the guardian form edits it.
 */
object PhoneFormatter {
    /** The number's digits, with its leading "+" kept. */
    fun clean(phone: String): String =
        (if (phone.trim().startsWith("+")) "+" else "") + phone.filter { it.isDigit() }

    /** The national number's digits, without the country code, e.g. "11912345678". */
    fun format(phone: String): String {
        val cleaned = clean(phone)
        if (!cleaned.startsWith("+")) return cleaned
        return runCatching { PhoneNumberUtil.getInstance().parse(cleaned, null).nationalNumber.toString() }
            .getOrDefault(cleaned.removePrefix("+"))
    }
}
