/*
 * Serializable classroom schedule with age bounds and participant limit; dates stay strings, and
 * only kidsClassEntity may be null.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class Classroom(
    val id: Int,
    val title: String,
    val frequency: String,
    val weekday: String,
    val kidsClassEntity: ClassEntity?,
    val participantsLimit: Int,
    val resourceUri: String,
    val startDate: String,
    val endDate: String,
    val minAge: Int,
    val maxAge: Int,
    val status: String,
) : Serializable
