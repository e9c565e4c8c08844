/*
 * Gson-mapped account deletion body: whether to keep the member profile, plus a chosen reason and
 * free text.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

data class DeleteAccountPayloadRequest(
    @SerializedName("keep_member_profile")
    val keepMemberProfile: Boolean,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("user_input")
    val userInput: String
)
