/*
 * Carries a publishable key and an intent client secret read from JSON; being Serializable, the
 * whole object can be stored in a Bundle or Intent extra.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ThreeDSecureResponse(
    @SerializedName("account_publishable_key")
    val publishableKey: String,
    @SerializedName("intent_client_secret")
    val intentClientSecret: String
) : Serializable
