/*
 * Gson-mapped entry of the deletion reasons, where hasUserInput flags whether a reason takes typed
 * input.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
class DeleteAccountReasonResponse(
    @SerializedName("group")
    val group: String,

    @SerializedName("has_user_input")
    val hasUserInput: Boolean,

    @SerializedName("id")
    val id: Int,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("resource_uri")
    val resourceUri: String
)
