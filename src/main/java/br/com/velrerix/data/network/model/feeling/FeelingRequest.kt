/*
 * Feeling request body where only feelingType is non-null; id, group, description, testimony and
 * prayer request are all nullable.
 */
package br.com.velrerix.data.network.model.feeling

import br.com.velrerix.data.network.model.prayer_request.PrayerRequestRequest

import com.google.gson.annotations.SerializedName

/**
 * Plain class, so no generated equals, copy or toString.
 */
class FeelingRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("feeling_type")
    val feelingType: String,
    @SerializedName("feeling_group")
    val feelingGroup: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("testimony")
    val testimony: TestimonyRequest?,
    @SerializedName("prayer_request")
    val prayerRequest: PrayerRequestRequest?
)
