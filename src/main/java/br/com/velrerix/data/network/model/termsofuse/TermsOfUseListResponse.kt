package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * Model for terms of use list response structure.
 */
data class TermsOfUseListResponse(
    @SerializedName("objects")
    val termsOfUseList: List<TermsOfUseResponse>
)
