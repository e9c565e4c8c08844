/*
 * Payment card brands, with UNKNOWN for any brand outside the listed ones.
 */
package br.com.velrerix.domain.model.payment;

public enum Flag {
    VISA, MASTERCARD, DINERS, AMEX, JCB, DISCOVER, UNKNOWN
}
