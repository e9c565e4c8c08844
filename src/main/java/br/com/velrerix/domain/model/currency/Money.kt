package br.com.velrerix.domain.model.currency

import android.os.Parcel
import android.os.Parcelable
import analytics.PreferencesWrapper
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Money value composed by a BigDecimal and a Currency.
 */
class Money(val amount: BigDecimal, val currency: Currency) : Parcelable {

    /**
     * Alternative constructor for [Money] which accepts Double.
     */
    constructor(amount: Double, currency: Currency) : this(BigDecimal.valueOf(amount), currency)

    /**
     * Alternative constructor for [Money] which accepts Int.
     */
    constructor(amount: Int, currency: Currency) : this(BigDecimal(amount), currency)

    /**
     * Alternative constructor for [Money] which accepts String.
     */
    constructor(amount: String, currency: Currency) : this(BigDecimal(amount), currency)

    /**
     * Compares money amount with another [Money] of the same currency.
     */
    infix operator fun compareTo(money: Money) = applyIfSameCurrency(money) { amount.compareTo(money.amount) }

    /**
     * Copies [Money] with the specified [amount] and [currency]. Default current values.
     */
    fun copy(amount: BigDecimal = this.amount, currency: Currency = this.currency) =
        Money(amount, currency)

    /**
     * Compares money amount to money with same currency.
     */
    override fun equals(other: Any?): Boolean {
        // Comparison goes through compareTo, so 1.0 equals 1.00, and comparing against a different
        // currency throws instead of returning false.
        return other is Money && this.compareTo(other) == 0
    }

    /**
     * Validates if both [Money] are from the same currency. If yes, performs the specified block, else
     * throws a [IllegalArgumentException].
     */
    private fun <T> applyIfSameCurrency(money: Money, block: (Money) -> T): T {
        if (currency != money.currency) throw IllegalArgumentException("Different currencies: $currency and ${money.currency}")
        return block(money)
    }

    /**
     * Check if [amount] represent zero value.
     */
    fun isZero(): Boolean = amount.compareTo(BigDecimal.ZERO) == 0

    /**
     * Formats money to a string with specified [Locale].
     */
    fun format(locale: Locale): String {
        // Currency.name must be a valid ISO 4217 code or getInstance throws.
        val javaCurrency = java.util.Currency.getInstance(currency.name)

        val currencyFormatter = NumberFormat.getCurrencyInstance(locale)
        currencyFormatter.currency = javaCurrency

        return currencyFormatter.format(amount)
    }

    /**
     * Formats money to a string with application default [Locale].
     */
    override fun toString(): String = format(Locale.getDefault())

    override fun describeContents(): Int = 0

    /**
     * Hash uses the BigDecimal scale, so 1.0 and 1.00 are equal yet hash differently; avoid these
     * as hash keys when scales can vary.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    /**
     * Writes the amount and the currency name to the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal is written as Serializable to keep full precision and scale; the creator must
        // read it first, then the currency name.
        dest.writeSerializable(amount)
        dest.writeString(currency.name)
    }

    /**
     * Helpers to parse money text input and the parcel creator.
     */
    companion object MoneyParser {

        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            override fun createFromParcel(source: Parcel): Money {
                return Money(
                    source.readSerializable() as BigDecimal,
                    Currency.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Money?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Replaces non numeric character for empty String.
         */
        private fun removeNonNumeric(value: String): String {
            // Keeps digits and both separators so either comma or dot decimal input survives.
            return value.replace("[^0-9.,]".toRegex(), "")
        }

        /**
         * Match and only gets the digits of a string.
         */
        fun digitsOnly(value: String): String {
            return value.replace("[^0-9]".toRegex(), "")
        }

        /**
         * Parse a localized Text input value as Money for a given currency.
         * e.g Input: R$ 10,00 for BRL value.
         *     Input: 10,00 for BRL value.
         *     Input: 10.00 for BRL value.
         *
         * @param value The text value in localized format.
         * @param currency The currency as target.
         * @param locale The locale representation for the text amount.
         */
        private fun parseMoney(
            value: String,
            currency: Currency?,
            locale: Locale
        ): Money {
            val amount = parseLocalizedNumber(value, locale)
            return Money(amount, currency ?: getDefaultCurrency())
        }

        /**
         * Parse a localized UserInput text value as Money for a given currency.
         * e.g Input: R$ 10,00 for BRL value.
         *     Input: 10,00 for BRL value.
         *     Input: 10.00 for BRL value.
         *
         * @param userInput The text value in localized format.
         * @param currency The currency as target.
         * @param locale The locale representation for the text amount.
         *               Default is application locale instance.
         */
        fun parseUserInput(
            userInput: String,
            currency: Currency?,
            locale: Locale = Locale.getDefault()
        ): Money {
            // Empty input yields zero in the given or default currency.
            if (userInput.isEmpty()) {
                return parseMoney("0", currency, locale)
            }

            // Method to simulate input of R$ 1, 10 or 100 values.
            var rawInput = removeNonNumeric(userInput)
            // Only formatted text (with its currency symbol) has a decimal deleted; typed text is
            // read as typed.
            val formatted = rawInput != userInput.trim()
            // Order matters: padding assumes only digits and separators remain, and the swap
            // relies on the padded layout.
            rawInput = padAmount(rawInput, currency, locale)
            rawInput = fixDecimalPosition(rawInput, formatted)

            return parseMoney(rawInput, currency, locale)
        }

        /**
         * Retrieves the currency configured for the current tertiary group, falling back to BRL.
         *
         * @return Currency.
         */
        fun getDefaultCurrency(): Currency {
            return try {
                // Any failure reading preferences, or an unknown code, falls back to BRL.
                val currencyCode = PreferencesWrapper.getInstance().welleLix.currency
                Currency.valueOf(currencyCode)
            } catch (e: Exception) {
                Currency.BRL
            }
        }

        /**
         * Utility method which simulates the addition of new amount digits to an input text,
         * such as R$ 1, 10 or 100 values when the user type an ammount of money.
         *
         * @param amount string amount containing only numbers e.g 1,
         *               10 (one real and ten cents)
         * @return string formatted for a default locale amount.
         *              e.g R$ 10,00 or ten reais.
         */
        private fun padAmount(amount: String, currency: Currency?, locale: Locale): String {
            return when {
                // Lengths of 3 and 2 are left-padded to four characters, e.g. "12" becomes "0012",
                // so fixDecimalPosition can index positions 1 to 3.
                amount.length > 3 -> removeNonNumeric(amount)
                amount.length == 3 -> "0${removeNonNumeric(amount)}"
                amount.length == 2 -> "00${removeNonNumeric(amount)}"
                else -> {
                    // One character or less: the zero amount is formatted in the locale, e.g. "R$
                    // 0,00", stripped to "0,00", and the typed digit appended, giving "0,005".
                    val formattedAmount = Money(
                        0.0,
                        currency ?: getDefaultCurrency()
                    ).format(locale)
                    removeNonNumeric("$formattedAmount$amount")
                }
            }
        }

        /**
         * Utility method which moves the decimal separator of an amount to its expected position
         * by swapping it with the neighbouring character.
         *
         * @param amount money string amount.
         * @param formatted whether the amount comes from formatted text, e.g. "R$ 10,0".
         * @return amount with the decimal separator repositioned.
         */
        private fun fixDecimalPosition(amount: String, formatted: Boolean): String {
            val money = StringBuilder()
            money.append(amount.trim())

            try {
                // Looks at the fourth character; if it is a separator it is swapped one place
                // left, e.g. "0,005" becomes "0,0.05"-style shifting of the separator toward the
                // cents.
                val prefixDigits =
                    digitsOnly(money[3].toString())

                // find where to put comma if amount not starts with
                // locale method (e.g R$ 10,00 or 1.000,00. etc)
                if (prefixDigits.isEmpty()) {
                    val firstChar = money[3]
                    money[3] = money[2]
                    money[2] = firstChar
                } else {
                    // Otherwise, if the second character is a separator, it is moved one place
                    // right, e.g. "1,000" becomes "10,00".
                    val firstDigit =
                        digitsOnly(money[1].toString())
                    if (firstDigit.isEmpty()) {
                        val secondChar = money[1]
                        money[1] = money[2]
                        money[2] = secondChar
                    } else if (formatted && money.length == 4 && digitsOnly(money[2].toString()).isEmpty()) {
                        val thirdChar = money[2]
                        money[2] = money[1]
                        money[1] = thirdChar
                    }
                }
            } catch (ignored: StringIndexOutOfBoundsException) {
            }

            return money.toString().trim()
        }

        /** The parser itself, as callers write it: Money.parser.toCurrency(code). */
        val parser: MoneyParser get() = this

        fun toCurrency(value: String?): Currency = parseCurrency(value)

        fun defaultCurrency(): Currency = getDefaultCurrency()

        fun parseCurrency(value: String?): Currency {
            return try {
                // A null or unknown value falls back to the configured default currency.
                Currency.valueOf(value!!)
            } catch (e: Exception) {
                getDefaultCurrency()
            }
        }

        /**
         * Parse a localized text amount based on a specified locale. Example:
         * Input: R$ 100,00 -> Output: "100"
         *
         * @param localized the localized text amount. e.g R$ 0,01
         * @param locale the locale associated with the text amount.
         * @return string text amount on English nomenclature.
         */
        private fun parseLocalizedNumber(localized: String, locale: Locale): String {
            val filtered =
                removeNonNumeric(localized)
            val numberFormat = NumberFormat.getInstance(locale)
            // NumberFormat.parse stops at the first unparseable character and throws
            // ParseException on text with no leading number. The result is a Long or Double, so
            // toString may give a form like "10.5" or "100".
            val parsed = numberFormat.parse(filtered)
            return parsed.toString()
        }
    }
}
