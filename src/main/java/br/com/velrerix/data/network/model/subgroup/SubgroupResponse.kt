/*
 * Gson fills this subgroup record from its snake_case JSON keys, and the class implements
 * Serializable so that instances can pass through Java serialization.
 */
package br.com.velrerix.data.network.model.subgroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id is a primitive Long, so a missing key leaves it at 0 instead of null; resourceUri is non-null
 * only by its declared type.
 */
data class SubgroupResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("bonus_url")
    val bonusUrl: String?,
    @SerializedName("visitors_group")
    val visitorsGroup: String?,
    @SerializedName("master_church_group")
    val masterChurchGroup: String?,
    @SerializedName("total_tertiary_groups")
    val totalTertiaryGroups: Int?,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("onesignal_app_id")
    val onesignalAppId: String?,
) : Serializable
