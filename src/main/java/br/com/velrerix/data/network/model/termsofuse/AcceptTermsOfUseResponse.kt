package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * Model for terms of use acceptance response structure.
 */
data class AcceptTermsOfUseResponse(
    @SerializedName("success")
    val success: Boolean,
    val errorMessage: String? = null
)
