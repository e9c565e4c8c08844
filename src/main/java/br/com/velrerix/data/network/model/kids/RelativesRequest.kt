/*
 * Wraps a non-null list of GuardianRequest objects under the single key relatives.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class RelativesRequest(
    @SerializedName("relatives") val relatives: List<GuardianRequest>
)
