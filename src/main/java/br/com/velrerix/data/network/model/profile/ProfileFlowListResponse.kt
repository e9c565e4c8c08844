/*
 * Holds profile flow sections with a server-sent total, which is not taken from the list's size.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

class ProfileFlowListResponse(
    @SerializedName("sections") val sections: List<ProfileFlowResponse>,
    @SerializedName("total") val total: Int,
)
