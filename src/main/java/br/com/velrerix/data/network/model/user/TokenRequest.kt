/*
 * Request body that sends one string under the JSON key token.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

class TokenRequest(@SerializedName("token") val token: String)
