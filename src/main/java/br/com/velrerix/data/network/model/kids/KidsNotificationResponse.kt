/*
 * Reads a notification from JSON, taking authorizationType under a camelCase key unlike the
 * snake_case keys elsewhere, and placing authorization and priority straight into the domain types
 * Authorization and Priority.
 */
package br.com.velrerix.data.network.model.kids

import br.com.velrerix.domain.model.kids.Authorization
import br.com.velrerix.domain.model.kids.Priority
import com.google.gson.annotations.SerializedName

class KidsNotificationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("date") val date: String,
    @SerializedName("authorizationType") val authorizationType: Authorization,
    @SerializedName("priority") val priority: Priority
)
