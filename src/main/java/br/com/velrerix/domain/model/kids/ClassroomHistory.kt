/*
 * Holds one classroom stay's check-in and check-out times; every field may be null.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class ClassroomHistory(
    val id: Int?,
    val checkIn: KidCheckInDatetime?,
    val checkOut: KidCheckInDatetime?,
    val resourceUri: String?
) : Serializable
