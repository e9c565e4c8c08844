package br.com.velrerix.data.network.model.subscription

import com.google.gson.annotations.SerializedName

/**
 * Model for post download body structure.
 */
data class PostDownloadCountBody(
    @SerializedName("verify_plans")
    val verifyPlans: Boolean,
    @SerializedName("plan_id")
    val id: Long? = null
)
