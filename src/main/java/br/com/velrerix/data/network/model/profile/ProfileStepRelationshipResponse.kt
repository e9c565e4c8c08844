/*
 * Gson-mapped pair linking a related key to a related value, both typed as non-null strings.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileStepRelationshipResponse(
    @SerializedName("related_key") val relatedKey: String,
    @SerializedName("related_value") val relatedValue: String,
)
