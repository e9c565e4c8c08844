/*
 * Serializable journey trail with progress, permission flags and its stages; only id is non-null,
 * every other field may be null.
 */
package br.com.velrerix.domain.model.journey

import java.io.Serializable
import journey.model.JourneyStage

data class JourneyTrail(
    val id: Int,
    val completionPercentage: Int?,
    val name: String?,
    val canDelete: Boolean?,
    val canUpdate: Boolean?,
    val readOnly: Boolean?,
    val isCompleted: Boolean?,
    val journeyStage: List<JourneyStage>?,
) : Serializable
