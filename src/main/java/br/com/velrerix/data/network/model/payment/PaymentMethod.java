/*
 * Each of the three payment methods carries a fixed lowercase string returned by getMethod;
 * CREDIT_CARD maps to "credit".
 */
package br.com.velrerix.data.network.model.payment;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod {
    BILLET("billet"),
    CREDIT_CARD("credit"),
    PIX("pix");

    @NotNull
    private final String method;

    PaymentMethod(String method) {
        this.method = method;
    }

    @NotNull
    public final String getMethod() {
        return this.method;
    }
}
