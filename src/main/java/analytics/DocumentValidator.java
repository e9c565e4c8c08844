/*
 * Validates Brazilian form input: CPF numbers by their two check digits, RG numbers,
 * day/month/year dates, month/year expiry values, phone numbers, full names, email and minimum
 * lengths. Blank input passes the minimum-length, phone and month-year checks, which treat the
 * field as optional. CPF, RG, date and full-name checks reject blank input. Every method is a
 * static check with no stored state; only isValidMonthYear also reads the current clock.
 */
package analytics;

import android.util.Patterns;

import java.util.Calendar;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

import app.ui.TextTemplates;

public abstract class DocumentValidator {
    /**
     * Declared as Integer[] so ArrayUtils.contains(Object[], Object) can match an autoboxed month.
     */
    public static final Integer[] MONTHS_30_DAYS = {4, 6, 9, 11};

    /**
     * Day 1–31 and month 1–12, each with an optional leading zero, then a two- or four-digit year,
     * separated by '.', '/' or '-'.
     */
    public static final Pattern DATE_PATTERN = Pattern.compile(
            "^([0]?[1-9]|[1|2][0-9]|[3][0|1])[./-]([0]?[1-9]|[1][0-2])[./-]([0-9]{4}|[0-9]{2})$");

    /**
     * A CPF made of eleven equal digits passes the check-digit arithmetic (all ones give check
     * digits 1 and 1), so these are rejected explicitly.
     */
    public static final String[] BLACKLISTED_CPFS = { "00000000000", "11111111111", "22222222222", "33333333333",
            "44444444444", "55555555555", "66666666666", "77777777777", "88888888888", "99999999999" };

    /**
     * Weights are aligned to the right end of the input. A 9-digit string uses 10 down to 2, and a
     * 10-digit string uses 11 down to 2.
     */
    public static final int[] CPF_WEIGHTS = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Multiplies each digit by its right-aligned weight, sums the products, and returns 11 minus
     * the sum mod 11, with 10 and 11 mapped to 0. For "12", the weights 3 and 2 give 3+4=7, and
     * 11-7=4. The input must be all digits and no longer than weights, or parsing or indexing
     * throws.
     */
    public static int computeCheckDigit(String t, final int[] weights) {
        int m = t.length() - 1;
        int s = 0;
        for (int i = m; i >= 0; i--) {
            s += Integer.parseInt(t.substring(i, i + 1))
                    * weights[weights.length - t.length() + i];
        }
        s = 11 - s % 11;
        if (s > 9) {
            s = 0;
        }
        return s;
    }

    public static boolean isBlacklistedCpf(final String cpf) {
        // Strips formatting first, so "111.111.111-11" matches the list.
        return ArrayUtils.contains(BLACKLISTED_CPFS, TextUtils.toAsciiAlphanumeric(cpf));
    }

    public static boolean isValidRg(final String rg) {
        if (StringUtils.isBlank(rg)) {
            return false;
        }

        final String asciiRg = TextUtils.toAsciiAlphanumeric(rg);
        // After punctuation is removed, the value must be exactly 8 digits.
        return (StringUtils.isNumeric(asciiRg) && (asciiRg.length() == 8));
    }

    public static boolean isValidMinLength3(final String neighborhood) {
        if (StringUtils.isBlank(neighborhood)) {
            return true;
        }
        if (neighborhood.length() < 3) {
            return false;
        }
        return true;
    }

    /**
     * Expects a five-character "MM/YY" value and accepts only the current month or a later one. In
     * month 6 of the current two-digit year YY, "05/YY" is false, "06/YY" is true, and any month
     * of YY+1 is true.
     */
    public static boolean isValidMonthYear(final String monthYear) {
        if (StringUtils.isBlank(monthYear)) {
            return true;
        }

        if (monthYear.length() != 5) {
            return false;
        }

        final String monthStr = StringUtils.substringBefore(monthYear, "/");
        if (StringUtils.isBlank(monthStr) || !StringUtils.isNumeric(monthStr)) {
            return false;
        }

        final int month = Integer.parseInt(monthStr);
        if (month < 1 || month > 12) {
            return false;
        }

        final String yearStr = StringUtils.substringAfter(monthYear, "/");
        if (StringUtils.isBlank(yearStr) || !StringUtils.isNumeric(yearStr)) {
            return false;
        }

        final Calendar calendar = Calendar.getInstance();
        final int currentMonth = calendar.get(Calendar.MONTH) + 1;
        final String intStringCurrentYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Drops the century so the year compares with the two-digit input.
        final int currentYear = Integer.parseInt(intStringCurrentYear.substring(2));

        final int requestedMonth = Integer.parseInt(monthStr);
        final int requestYear = Integer.parseInt(yearStr);
        if (requestYear > currentYear) {
            return true;
        }

        return requestYear == currentYear && requestedMonth >= currentMonth;
    }

    public static boolean isValidMinLength2(final String city) {
        if (StringUtils.isBlank(city)) {
            return true;
        }
        if (city.length() < 2) {
            return false;
        }
        return true;
    }

    public static boolean isValidPhone(final String cellPhone) {
        if (StringUtils.isBlank(cellPhone)) {
            return true;
        }

        final String deleteWhitespace = StringUtils.deleteWhitespace(cellPhone);
        // Needs at least 12 characters once whitespace is removed, and punctuation counts toward
        // that length.
        if (deleteWhitespace.length() < 12) {
            return false;
        }
        return true;
    }

    public static boolean isValidCpf(final String cpf) {
        // Obtain two check-digits
        if (StringUtils.isBlank(cpf) ||
                TextTemplates.normalizeText(cpf).length() != 11 ||
                isBlacklistedCpf(cpf)) {
            return false;
        }

        // The first check digit comes from the first nine digits. The second comes from those nine
        // plus the first check digit. The CPF is valid only if its last two characters equal both
        // digits in order.
        final String normalizedCpf = TextTemplates.normalizeText(cpf);
        String _digit = normalizedCpf.substring(0, 9);
        String vd1 = String.valueOf(computeCheckDigit(_digit, CPF_WEIGHTS));
        String vd2 = String.valueOf(computeCheckDigit(normalizedCpf.substring(0, 9) + vd1, CPF_WEIGHTS));

        // Compare the computed check-digits with the ones provided
        return normalizedCpf.equals(normalizedCpf.substring(0, 9) + vd1 + vd2);
    }

    public static boolean isValidDate(final String date) {
        if (StringUtils.isBlank(date)) {
            return false;
        }
        if (!DATE_PATTERN.matcher(date).matches()) {
            return false;
        }

        // DATE_PATTERN has already matched, so this always yields three numeric parts.
        final String[] dateItems = date.split("[./-]");

        final int day = Integer.parseInt(dateItems[0]);
        final int month = Integer.valueOf(dateItems[1]);
        final int year = Integer.valueOf(dateItems[2]);

        if (day < 1 || month < 1 || month > 12 || day > 31) {
            return false;
        }
        //30 dias
        if (ArrayUtils.contains(MONTHS_30_DAYS, month) && day > 30) {
            return false;
        }
        //Bissexto
        boolean isFebruary = (month == 2);
        if (isFebruary) {
            //Ano divisivel por 4
            boolean isLeap = (year % 4) == 0;
            if (isLeap && day > 29) {
                return false;
            } else return isLeap || day <= 28;
        }
        //Outro mes
        return isFebruary || day <= 31;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidFullName(final String fullName) {
        if (StringUtils.isBlank(fullName)) {
            return false;
        }

        // StringUtils.split treats runs of spaces as one separator. The first two words must each
        // be longer than one character, so "A Lima" fails.
        final String[] parts = StringUtils.split(fullName," ");
        if (parts == null) return false;

        return parts.length >= 2 &&
                StringUtils.isNotBlank(parts[0]) &&
                StringUtils.isNotBlank(parts[1]) &&
                (parts[0].length() > 1) && (parts[1].length() > 1);
    }

    public static boolean isValidPhoneNumber(final String phoneNumber) {
        if (StringUtils.isBlank(phoneNumber)) {
            return true;
        }

        final String digitsPhoneNumber = TextTemplates.normalizeText(phoneNumber);
        // After normalizeText, the value must be all digits and 10 or 11 characters long.
        return StringUtils.isNumeric(digitsPhoneNumber)
                && ( (digitsPhoneNumber.length() == 10) || (digitsPhoneNumber.length() == 11) );
    }
    
}
