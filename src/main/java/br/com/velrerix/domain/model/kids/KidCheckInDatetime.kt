package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * A check-in or check-out of the classroom history, with the time it was validated (see KidCheckInDatetimeResponse).
 */
data class KidCheckInDatetime(
    val id: Int?,
    val classroom: Classroom?,
    val resourceUri: String?,
    val validatedDatetime: String?,
    val status: String?
) : Serializable
