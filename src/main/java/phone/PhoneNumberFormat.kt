package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * How many digits a mobile number of a region (ISO code, e.g. "BR") has without its country code,
 * from libphonenumber's example number; 11 (Brazil's) when the region is unknown.
 */
object PhoneNumberFormat {
    fun maxLength(regionCode: String): Int =
        PhoneNumberUtil.getInstance()
            .getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
            ?.nationalNumber?.toString()?.length ?: 11
}
