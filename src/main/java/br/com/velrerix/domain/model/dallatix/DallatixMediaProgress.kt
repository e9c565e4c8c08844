/*
 * Pairs a media type with a progress percentage, both nullable.
 */
package br.com.velrerix.domain.model.dallatix

import java.io.Serializable

data class DallatixMediaProgress(
    val type: DallatixPlayMedia?,
    val percent: Double?,
) : Serializable
