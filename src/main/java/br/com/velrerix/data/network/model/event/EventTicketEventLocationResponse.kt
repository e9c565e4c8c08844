/*
 * Describes an event's postal address as Gson reads it from JSON; every part is nullable, so a
 * missing or null key leaves that property null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Zip code and address number are kept as strings, not numbers.
 */
data class EventTicketEventLocationResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("address_complement")
    val addressComplement: String?,
    @SerializedName("address_number")
    val addressNumber: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("zip_code")
    val zipCode: String?,
)
