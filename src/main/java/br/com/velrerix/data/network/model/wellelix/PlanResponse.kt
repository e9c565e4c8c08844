/*
 * Gson model of a plan reply, with status and newAppInfo nullable and newAppInfo nesting a
 * PlanAppInfoResponse.
 */
package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

data class PlanResponse(
    @SerializedName("plan") val plan: String,
    @SerializedName("status") val status: String?,
    @SerializedName("has_event_access") val hasEventAccess: Boolean,
    @SerializedName("new_app_info") val newAppInfo: PlanAppInfoResponse?,
)
