/*
 * Holds the publishable key and client secret as two immutable strings.
 */
package app.payment.model

data class ThreeDSecure(val publishableKey: String, val clientSecret: String)
