/*
 * Gson-mapped request body whose Kotlin property names map to snake_case JSON keys, with name sent
 * as "full_name".
 */
package br.com.velrerix.data.network.model.lordevia

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is non-null, and birthday and cellphone are sent as plain strings with no parsing or
 * checks here.
 */
data class LordeViaRequest(
    @SerializedName("full_name")
    val name: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("cellphone")
    val cellphone: String,
    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean,
    @SerializedName("email")
    val email: String,
    @SerializedName("transmission")
    val transmission: String
) : Serializable
