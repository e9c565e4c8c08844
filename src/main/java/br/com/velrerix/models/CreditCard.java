/*
 * Card data kept as immutable strings. The number, expiration date and CVV go through
 * TextUtils.toAsciiAlphanumeric and the name is trimmed in the constructor. Only the id can change
 * after construction. The expiration getters assume the first two characters hold the month and
 * the rest hold the year.
 */
package br.com.velrerix.models;

import java.io.Serializable;

import analytics.TextUtils;

import org.apache.commons.lang.StringUtils;

public class CreditCard implements Serializable {

    private final String number;
    private final String expirationDate;
    private final String cvv;
    private final String name;
    private final CreditCardFlag flag;
    private Integer id;

    public CreditCard(String number, String expirationDate, String cvv, String name, CreditCardFlag flag) {
        this.number = TextUtils.toAsciiAlphanumeric(number);
        this.expirationDate = TextUtils.toAsciiAlphanumeric(expirationDate);
        this.cvv = TextUtils.toAsciiAlphanumeric(cvv);
        this.name = StringUtils.trim(name);
        this.flag = flag;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * For a stored value 1225 this returns 12; a value shorter than two characters is returned
     * whole.
     */
    public String getExpirationMonth() {
        return expirationDate == null ? "" : StringUtils.substring(expirationDate, 0, 2);
    }

    /**
     * For 1225 the remainder is 25 and becomes 2025. For 122025 the remainder 2025 is returned
     * unchanged. For a value of two characters or fewer the remainder is empty and stays empty.
     */
    public String getExpirationYear() {
        if (expirationDate == null) return "";

        final String year = StringUtils.substring(expirationDate, 2);
        return year.length() == 2 ? "20" + year : year;
    }

    public CreditCardFlag getFlag() {
        return flag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Keeps the last four characters. With fewer than four, StringUtils.substring clamps the
     * negative start to 0, so "12" is returned as "12".
     */
    public String getLastDigits() {
        return StringUtils.substring(number, number.length() - 4);
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Passes the stored number through the same normalisation the constructor applied.
     */
    public String getNumberWithoutMask() {
        return TextUtils.toAsciiAlphanumeric(number);
    }

}
