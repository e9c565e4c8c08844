/*
 * Carries the data sent to the server for a child record, with each property written under the
 * snake_case key named in its @SerializedName. Every field except relatives is nullable, so a
 * caller may leave any of them unset but must always pass a guardian list, even an empty one.
 */
package br.com.velrerix.data.network.model.kids

import br.com.velrerix.models.Photo
import com.google.gson.annotations.SerializedName

/**
 * photo is sent as a Photo object, whereas KidResponse reads the same key as a plain String.
 */
class KidRequest(
    @SerializedName("id") val id: Int?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("has_allergies") val hasAllergies: Boolean?,
    @SerializedName("allergies") val allergies: String?,
    @SerializedName("has_food_restrictions") val hasFoodRestrictions: Boolean?,
    @SerializedName("food_restrictions") val foodRestrictions: String?,
    @SerializedName("has_special_needs") val hasSpecialNeeds: Boolean?,
    @SerializedName("special_needs") val specialNeeds: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("show_photo") val showPhoto: Boolean?,
    @SerializedName("relatives") val relatives: List<GuardianRequest>,
    @SerializedName("can_go_alone") val canGoAlone: Boolean?
)
