/*
 * Describes a child as read back from the server: guardians, check-in state, class history,
 * offered and booked classrooms. It also holds field selectors that choose which keys a request
 * asks for. Each selector lists top-level keys separated by commas and puts the sub-keys of a
 * nested object inside braces, using the same names as the @SerializedName annotations.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, but Gson fills properties reflectively, so a key missing from the JSON
 * leaves id at 0 and the other properties at null instead of failing.
 */
class KidResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("membership_id") val membershipId: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("has_allergies") val hasAllergies: Boolean?,
    @SerializedName("allergies") val allergies: String?,
    @SerializedName("has_food_restrictions") val hasFoodRestrictions: Boolean?,
    @SerializedName("food_restrictions") val foodRestrictions: String?,
    @SerializedName("has_special_needs") val hasSpecialNeeds: Boolean?,
    @SerializedName("special_needs") val specialNeeds: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("show_photo") val showPhoto: Boolean?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("regional") val regional: String?,
    @SerializedName("relatives") val relatives: List<GuardianResponse>?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("subgroup") val subgroup: String?,
    @SerializedName("wellelix") val welleLix: WelleLixResponse?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("classroom_history") val classroomHistory: List<ClassroomHistoryResponse>?,
    @SerializedName("classrooms") val availableClassrooms: List<ClassroomResponse>?,
    @SerializedName("check_in_pending") val checkInPending: KidCheckInResponse?,
    @SerializedName("check_in_active") val checkInActive: KidCheckInResponse?,
    @SerializedName("class_name") val className: String?,
    @SerializedName("booked_classrooms") val bookedClassrooms: List<ClassroomResponse>?,
    @SerializedName("can_go_alone") val canGoAlone: Boolean?
) {
    companion object {
        /**
         * Selector for listing children: each relative brings only id, is_main and full_name, and
         * check_in_active expands its classroom and status, while check_in_pending has no braces.
         */
        const val kids_listing_fields =
            "id,full_name,age,nickname,photo,relatives{id,is_main,full_name}," +
                "classrooms{title,start,end,min_age,max_age,status}," +
                "check_in_pending,check_in_active{classroom{title,start,end,min_age,max_age,status},status},can_go_alone"

        /**
         * Selector for one child's full record; it nests member{id,basic_user{photo}} under
         * relatives, the same shape as MemberResponse.fields_detail, and lists only name under
         * wellelix, so WelleLixResponse.id is not among the requested keys.
         */
        const val kids_detail =
            "id,full_name,age,nickname,photo,relatives{id,kinship,is_main,full_name,cpf,email,cellphone,member{id,basic_user{photo}}}," +
                "classroom_history{id,check_in{id,classroom{start,end,title},status,validated_datetime},check_out{id,classroom{start,end,title},status,validated_datetime}}," +
                "show_photo,observations,special_needs,has_special_needs,food_restrictions,has_food_restrictions," +
                "allergies,has_allergies,gender,has_whatsapp,birthday,membership_id,wellelix{name},class_name,can_go_alone"

        /**
         * Shortest selector: it omits id, so the non-null id stays at its default, and asks for
         * title and start of both classrooms and booked_classrooms.
         */
        const val kids_reservation_fields = "full_name,photo,nickname,classrooms{title,start},booked_classrooms{title,start}"
    }
}
