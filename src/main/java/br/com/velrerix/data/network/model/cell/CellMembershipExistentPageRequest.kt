/*
 * Request body that pairs a cell and a member with a status, written under those three keys.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipExistentPageRequest(
    @SerializedName("cell")
    val cell: String,
    @SerializedName("member")
    val member: String,
    @SerializedName("status")
    val status: String
)
