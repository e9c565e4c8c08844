/*
 * Gson request body with the new address under the email key.
 */
package br.com.velrerix.data.network.model.change_email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangeEmailRequest(
    @SerializedName("email") val email: String
) : Serializable
