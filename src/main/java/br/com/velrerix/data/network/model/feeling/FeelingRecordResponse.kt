package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

/**
 * A feeling the user sent, as the backend records it (the last one comes with the can-answer check).
 */
class FeelingRecordResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("datetime") val datetime: String?,
    @SerializedName("feeling_type") val feelingType: String?,
    @SerializedName("feeling_type_display") val feelingTypeDisplay: String?,
    @SerializedName("feeling_group") val feelingGroup: String?,
    @SerializedName("feeling_group_display") val feelingGroupDisplay: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
)
