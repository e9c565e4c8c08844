/*
 * Holds a profile step's warning, which Gson parses from its text and image keys.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

class ProfileStepWarningResponse(
    @SerializedName("text")
    val text: String,

    @SerializedName("image")
    val image: String,
)
