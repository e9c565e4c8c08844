/*
 * Pairs a channel list that may be null with a paged list of transmissions that is declared
 * non-null.
 */
package br.com.velrerix.data.network.model.live

import br.com.velrerix.data.network.model.base.PagedListResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveHomeResponse(
    @SerializedName("channels")
    val channels: List<LiveChannelResponse>?,
    @SerializedName("transmissions")
    val transmissions: PagedListResponse<LiveTransmissionResponse>,
) : Serializable
