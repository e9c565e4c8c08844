package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Answer to a bulk checkout.
 */
class CheckoutResponse(
    @SerializedName("code") val code: String?,
)
