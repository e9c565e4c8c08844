/*
 * Models one profile step as read from JSON by Gson, with each SerializedName binding a snake_case
 * key such as second_title or deep_link_key to a camelCase property. The nested relationship,
 * checkbox, warning and args values are parsed into their own response types.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties may be absent or null in the payload. Gson sets fields by reflection, so a
 * missing key for a non-null property such as title also arrives as null, with no Kotlin null
 * check.
 */
data class ProfileStepResponse(
    @SerializedName("field")
    val field: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("second_title")
    val secondTitle: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("optional")
    val optional: Boolean,

    @SerializedName("relationship")
    val relationship: ProfileStepRelationshipResponse?,

    @SerializedName("deep_link_key")
    val deepLinkKey: String,

    @SerializedName("deep_link_action")
    val deepLinkAction: String?,

    @SerializedName("deep_link_jump")
    val deepLinkJump: String?,

    @SerializedName("checkbox")
    val checkbox: ProfileStepCheckboxResponse?,

    @SerializedName("warning")
    val warning: ProfileStepWarningResponse?,

    @SerializedName("complete_information")
    val completeInformation: Boolean?,

    @SerializedName("args")
    val args: List<ProfileStepArgResponse>?,

    @SerializedName("viewable")
    val viewable: Boolean,

    @SerializedName("editable")
    val editable: Boolean,
)
