package br.com.velrerix.data.network.model.user

import br.com.velrerix.models.LocationUpdateRequest
import com.google.gson.annotations.SerializedName

/**
 * Partial update of the user: the photo and/or the address; null parts are left out of the JSON.
 */
class BasicUserPersonRequest(
    @SerializedName("photo") val basicUserPhotoRequest: BasicUserPhotoRequest?,
    @SerializedName("location") val addressRequest: LocationUpdateRequest?,
)
