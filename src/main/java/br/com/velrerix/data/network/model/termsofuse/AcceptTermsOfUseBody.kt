package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * Model for terms of use acceptance request structure.
 */
data class AcceptTermsOfUseBody(
    @SerializedName("ids")
    val ids: List<Long>
)
