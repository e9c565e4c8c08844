/*
 * Gson request body sending a token under the token JSON key.
 */
package br.com.velrerix.data.network.model.change_email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateTokenRequest(
    @SerializedName("token") val token: String
) : Serializable
