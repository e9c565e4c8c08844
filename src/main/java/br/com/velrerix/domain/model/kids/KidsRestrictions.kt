/*
 * Serializable record of a child's restrictions; every field is nullable, so each can be left
 * unset.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class KidsRestrictions(
    val showPhoto: Boolean?,
    val food: String?,
    val allergy: String?,
    val special: String?,
    val other: String?,
    val canGoAlone: Boolean?
): Serializable
