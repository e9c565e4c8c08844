/*
 * Holds the user read from the basic_user JSON key as a BasicUserPerson.
 */
package br.com.velrerix.data.network.model.change_email

import br.com.velrerix.models.BasicUserPerson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateTokenResponse(
    @SerializedName("basic_user") val basicUser: BasicUserPerson
) : Serializable
