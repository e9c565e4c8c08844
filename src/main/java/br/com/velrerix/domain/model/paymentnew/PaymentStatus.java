/*
 * Pairs each payment status with a lowercase Portuguese string value returned by getValue; for
 * example, PAYED maps to pago.
 */
package br.com.velrerix.domain.model.paymentnew;

import org.jetbrains.annotations.NotNull;

public enum PaymentStatus {

    PENDING("pendente"),
    PROCESSED("processado"),
    PAYED("pago"),
    FREE("gratuito"),
    UNKNOWN("desconhecido");

    @NotNull
    private final String value;

    PaymentStatus(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
