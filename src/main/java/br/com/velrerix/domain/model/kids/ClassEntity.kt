/*
 * Serializable class record whose four fields are all required, non-null.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class ClassEntity(
    val id: Int,
    val description: String,
    val publishedFor: String,
    val resourceUri: String
) : Serializable
