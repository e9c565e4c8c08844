/*
 * Gson maps the keys cell, resource_uri and status, with cell nesting a CellResponse; being a
 * plain class, it has no generated equals or copy.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

class CellMembershipPostPageResponse(
    @SerializedName("cell")
    val cell: CellResponse,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("status")
    val status: String
)
