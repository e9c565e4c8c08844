/*
 * Gson maps these properties to the JSON keys cell, member and status, with member nesting a
 * CellMembershipRequest.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipNewPageRequest(
    @SerializedName("cell")
    val cell: String,
    @SerializedName("member")
    val member: CellMembershipRequest,
    @SerializedName("status")
    val status: String
)
