/*
 * Gson-mapped checkbox of a profile step, where only text is typed non-null and every other value
 * or flag may be absent.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Property disabled reads the JSON key disable_checkbox, while disableField is read from
 * disable_field.
 */
class ProfileStepCheckboxResponse(
    @SerializedName("text") val text: String,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("deep_link_action") val deepLinkAction: String?,
    @SerializedName("disable_field") val disableField: Boolean?,
    @SerializedName("disable_checkbox") val disabled: Boolean?,
    @SerializedName("default_value") val defaultValue: Boolean?,
)
