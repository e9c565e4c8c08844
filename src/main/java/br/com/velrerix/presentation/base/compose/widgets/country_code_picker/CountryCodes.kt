package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The countries of the phone fields: Brazil first and by default; a stored number (dial code
 * followed by the number's digits) tells its country.
 */
object CountryCodes {
    private const val DEFAULT_REGION = "BR"

    fun countryPreference(): String = DEFAULT_REGION

    fun defaultCountry(): Country = CountryCodeSource.countryForRegion(DEFAULT_REGION)

    object CountryCodeSource {
        private val util = PhoneNumberUtil.getInstance()

        fun countryForRegion(region: String): Country = Country(
            code = region.lowercase(),
            dialCode = util.getCountryCodeForRegion(region).toString(),
            name = Locale("", region).getDisplayCountry(Locale("pt", "BR")),
        )

        /** The country whose dial code starts [number] (digits only); Brazil when none does. */
        fun countryFor(number: String): Country {
            val region = (1..3).asSequence()
                .filter { number.length > it }
                .map { util.getRegionCodeForCountryCode(number.take(it).toInt()) }
                .firstOrNull { it != PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY && it != "ZZ" }
            return countryForRegion(region ?: DEFAULT_REGION)
        }
    }
}
