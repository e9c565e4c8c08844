package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * Model for terms of use response.
 */
data class TermsOfUseResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("terms_of_use")
    val termsOfUse: String?
)
