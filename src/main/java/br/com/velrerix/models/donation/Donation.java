/*
 * Holds one donation as Gson maps it from JSON, keeping raw strings for status, method, dates and
 * currency. The getters turn these into PaymentStatus and PaymentType enums, Calendar values and a
 * Money amount. The currency comes from the record first, then the stored preference, then BRL.
 * Unknown or missing status and method text fall back to INACTIVE and UNKNOWN instead of failing.
 */
package br.com.velrerix.models.donation;

import br.com.velrerix.data.network.model.donation.DonationTypeResponse;
import br.com.velrerix.domain.model.currency.Currency;
import br.com.velrerix.domain.model.currency.Money;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

import analytics.DateUtils;
import analytics.PreferencesWrapper;

import org.apache.commons.lang.StringUtils;

public class Donation implements Serializable {

    /**
     * Comma-separated field selector naming the same JSON keys that the fields below map, with
     * donation_type's own subfields listed in braces.
     */
    public static final String fields = "id,donation_type{id,name,image,is_highlighted,accept_recurrence," +
            "payment_options,resource_uri,currency},digits,value,status,method,datetime," +
            "next_payment_date,previous_payment_date,pix_key,currency";

    public enum PaymentStatus {
        PAYED, PENDING, EXPIRED, ACTIVE, INACTIVE, CANCELED, CARD_EXPIRED;

        /**
         * Matches names case-insensitively, so "payed" gives PAYED; null or unmatched text yields
         * INACTIVE.
         */
        public static PaymentStatus getStatus(String name) {
            for (PaymentStatus value : values()) {
                if (value.name().equalsIgnoreCase(name))
                    return value;
            }

            return INACTIVE;
        }
    }

    public enum PaymentType {
        BILLET, CREDIT, DEBIT, PIX, UNKNOWN;

        /**
         * Works the same way as PaymentStatus.getStatus; null or unmatched method text yields
         * UNKNOWN.
         */
        public static PaymentType getType(String name) {
            for (PaymentType value : values()) {
                if (value.name().equalsIgnoreCase(name))
                    return value;
            }

            return UNKNOWN;
        }
    }

	/**
	 * Stores the lowercase name "canceled", which getStatus maps back to CANCELED through its
	 * case-insensitive match.
	 */
	public void changeStatusToCanceled() {
		status = PaymentStatus.CANCELED.name().toLowerCase();
	}

    @SerializedName("currency")
    private String currency;
    private String datetime;
    private String digits;
    private Long id;
    private String method;
    @SerializedName("next_payment_date")
    private String nextPaymentDate;
    @SerializedName("pix_key")
    private String pixKey;
    @SerializedName("previous_payment_date")
    private String previousPaymentDate;
    private String status;
    @SerializedName("donation_type")
    private DonationTypeResponse type;
    /**
     * Plain amount with no currency; getValue pairs it with the currency resolved at call time.
     */
    private double value;

    public Currency getCurrency() {
        if (currency != null) {
            return Currency.valueOf(currency);
        }

        // Without a currency on the record, the preference value is used, and BRL when that is
        // null too.
        var tertiaryCurrency = PreferencesWrapper.getInstance().getWelleLix().getCurrency();

        return tertiaryCurrency != null
                ? Currency.valueOf(tertiaryCurrency)
                : Currency.valueOf("BRL");
    }

    public Calendar getDatetime() {
        // Blank or missing text returns null rather than being parsed; the two payment-date
        // getters follow the same rule.
        if (StringUtils.isBlank(datetime)) {
            return null;
        }

        return DateUtils.parseIsoDateTime(datetime);
    }

    public String getDigits() {
        return digits;
    }

    public Long getId() {
        return id;
    }

    public Calendar getNextPaymentDate() {
        if (StringUtils.isBlank(nextPaymentDate)) {
            return null;
        }

        return DateUtils.parseIsoDateTime(nextPaymentDate);
    }

    public PaymentType getPaymentType() {
        return PaymentType.getType(method);
    }

    public String getPixKey() {
        return pixKey;
    }

    public Calendar getPreviousPaymentDate() {
        if (StringUtils.isBlank(previousPaymentDate)) {
            return null;
        }

        return DateUtils.parseIsoDateTime(previousPaymentDate);
    }

    public PaymentStatus getStatus() {
        return PaymentStatus.getStatus(status);
    }

    public DonationTypeResponse getType() {
        return type;
    }

    public Money getValue() {
        return new Money(value, getCurrency());
    }

}
