/*
 * Carries a postal address read by Gson, pairing city, state and country names with their resource
 * URIs.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared as a non-null String, and zipCode is kept as text rather than a number.
 */
data class AddressResponse(
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("city_uri") val cityUri: String,
    @SerializedName("country") val country: String,
    @SerializedName("country_uri") val countryUri: String,
    @SerializedName("neighborhood") val neighborhood: String,
    @SerializedName("state") val state: String,
    @SerializedName("state_uri") val stateUri: String,
    @SerializedName("uf") val uf: String,
    @SerializedName("zip_code") val zipCode: String,
)
