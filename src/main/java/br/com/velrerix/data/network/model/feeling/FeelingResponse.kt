package br.com.velrerix.data.network.model.feeling

import br.com.velrerix.data.network.model.prayer_request.PrayerRequestResponse
import com.google.gson.annotations.SerializedName

/**
 * A feeling record as the backend stores it; testimony and prayer request are kept as sent.
 */
class FeelingResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("feeling_type") val feelingType: String?,
    @SerializedName("feeling_group") val feelingGroup: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("testimony") val testimony: TestimonyRequest?,
    @SerializedName("prayer_request") val prayerRequest: PrayerRequestResponse?,
)
