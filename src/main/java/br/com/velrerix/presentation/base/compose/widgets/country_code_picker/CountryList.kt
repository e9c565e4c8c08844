package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The countries the picker dialog lists, and their flags, as the dialog names them. */
internal val countries = CountryList
internal val countryCode = CountryList

/** Every region with a phone dial code, by name, and the flag emoji of a region code. */
object CountryList {
    fun getList(): List<Country> = PhoneNumberUtil.getInstance().supportedRegions
        .map { CountryCodes.CountryCodeSource.countryForRegion(it) }
        .sortedBy { it.name }

    /** The two regional indicator letters of a two-letter code, which show as its flag. */
    fun getFlag(code: String): String = code.uppercase()
        .map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
        .joinToString("")
}
