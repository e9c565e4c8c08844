/*
 * Serializable child profile record; every field, id included, is nullable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class Child (
    val id: Int?,
    val fullname: String?,
    val age: Int?,
    val nickname: String?,
    val resourceUri: String?,
    val photo: String?
) : Serializable
