/*
 * Holds one reaction's type and its created_at timestamp, kept as a plain string rather than
 * parsed.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveReactionRequest(
    @SerializedName("reaction_type")
    val reactionType: String,
    @SerializedName("created_at")
    val date: String,
) : Serializable
