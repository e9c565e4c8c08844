/*
 * Wraps a batch of LiveReactionRequest entries under one JSON reactions key.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveReactionPageRequest(
    @SerializedName("reactions")
    val reactions: List<LiveReactionRequest>,
) : Serializable
