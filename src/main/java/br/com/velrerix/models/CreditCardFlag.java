package br.com.velrerix.models;

/**
 * Brand of a saved credit card; UNKNOWN for a number no brand matches.
 */
public enum CreditCardFlag {
    VISA, MASTERCARD, DINERS, AMEX, JCB, DISCOVER, UNKNOWN
}
