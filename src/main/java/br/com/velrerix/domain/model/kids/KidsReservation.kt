package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * A kid's reservation of a classroom (see KidsReservationResponse).
 */
data class KidsReservation(
    val child: Child?,
    val classroom: Classroom?,
    val id: Int?,
    val resourceUri: String?
) : Serializable
