/*
 * Outcome of a 3-D Secure authentication attempt: success, failure or cancel.
 */
package br.com.velrerix.domain.model.paymentnew;

public enum PaymentThreeDSecureAuthenticationStatus {
    SUCCESS, FAILURE, CANCEL
}
