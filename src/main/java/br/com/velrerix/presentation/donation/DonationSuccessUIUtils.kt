/*
 * True only when 3-D Secure details and payment data both exist.
 */
package br.com.velrerix.presentation.donation

fun DonationSuccessUI.hasCompletePaymentData(): Boolean = threeDSecure != null && paymentData != null
