/*
 * Gson model whose play_store_url JSON key is read into android.
 */
package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

data class PlanAppInfoResponse(
    @SerializedName("play_store_url") val android: String,
)
