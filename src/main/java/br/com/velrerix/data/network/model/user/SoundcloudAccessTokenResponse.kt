/*
 * Maps the JSON access_token field of a token response onto accessToken.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

class SoundcloudAccessTokenResponse(@SerializedName("access_token") val accessToken: String)
