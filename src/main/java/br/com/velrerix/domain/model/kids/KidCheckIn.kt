package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * A kid's check-in: the classroom, its status and the reservation it came from (see KidCheckInResponse).
 */
data class KidCheckIn(
    val id: Int?,
    val classroom: Classroom?,
    val resourceUri: String?,
    val status: String?,
    val reservationId: Int?
) : Serializable
