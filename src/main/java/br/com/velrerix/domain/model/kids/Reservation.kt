/*
 * Serializable pairing of a classroom and a child, both non-null strings.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class Reservation(
    val classroom: String,
    val child: String
): Serializable
