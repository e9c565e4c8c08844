package br.com.velrerix.data.network.model.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model for subscription response structure.
 */
data class SubscriptionResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("downloads")
    val downloads: Long,
    @SerializedName("limit")
    val limit: Long,
    @SerializedName("title")
    val name: String
) : Serializable
