/*
 * Ties each payment method to a Portuguese string value and to the string resource id of its
 * label, read through getValue and getTextResource.
 */
package br.com.velrerix.domain.model.paymentnew;

import br.com.velrerix.comuvidaplena.R;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod {
    BILLET("billet", R.string.payment_type_billet),
    /**
     * BOLETO reuses BILLET's label resource, so both show the same text while keeping different
     * values.
     */
    BOLETO("boleto", R.string.payment_type_billet),
    CREDIT_CARD("cr\u00e9dito", R.string.payment_type_credit_card),
    EXTERNAL("external", R.string.payment_type_external),
    PIX("pix", R.string.payment_type_pix),
    /**
     * FREE takes its label from the event filter strings.
     */
    FREE("gratuito", R.string.event_filter_item_free_to_participate),
    UNKNOWN("desconhecido", R.string.donation_report_type_single_payment_method_unknown_label);

    @NotNull
    private final String value;
    private final int textResource;

    PaymentMethod(@NotNull String value, int textResource) {
        this.value = value;
        this.textResource = textResource;
    }

    public final int getTextResource() {
        return textResource;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
