/*
 * Sends relatives as plain strings plus one optional is_main flag that covers the whole request.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class RelativesChangeRequest(
    @SerializedName("relatives") val relatives: List<String>,
    @SerializedName("is_main") val isMain: Boolean?
)
