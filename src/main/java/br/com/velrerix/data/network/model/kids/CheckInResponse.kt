package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Answer to a bulk check-in: the code the guardian shows at pick-up and whether the kids are in.
 */
class CheckInResponse(
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("is_checked_in") val isCheckedIn: Boolean?,
)
