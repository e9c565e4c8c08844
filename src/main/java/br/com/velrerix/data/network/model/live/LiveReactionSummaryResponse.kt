/*
 * Holds one reaction tally: a label read from name and its count read from total.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveReactionSummaryResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("total")
    val total: Int,
) : Serializable
