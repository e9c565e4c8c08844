/*
 * Gson maps a classroom's schedule, age range, capacity, status and parent class. Every field is
 * nullable, and the two companion strings select different subsets of these fields from the API.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ClassroomResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("weekday")
    val weekday: String?,
    @SerializedName("kids_class")
    val kidsClass: ClassEntityResponse?,
    @SerializedName("participants_limit")
    val participantsLimit: Int?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("start")
    val startDate: String?,
    @SerializedName("end")
    val endDate: String?,
    @SerializedName("min_age")
    val minAge: Int?,
    @SerializedName("max_age")
    val maxAge: Int?,
    @SerializedName("status")
    val status: String?
) {
    companion object {
        /**
         * Full detail selection, which expands kids_class with exactly
         * ClassEntityResponse.fields_detail. Of this class's own fields, it leaves out only
         * resource_uri.
         */
        const val field_details =
            "id,title,status,frequency,weekday,kids_class{id,description,published_for,resource_uri},participants_limit,start,end,min_age,max_age"
        /**
         * Lighter selection with the title, start and end times, age bounds and status. It leaves
         * out id, kids_class, capacity and schedule frequency.
         */
        const val fields_check_detail = "title,start,end,min_age,max_age,status"
    }
}
