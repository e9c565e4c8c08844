/*
 * Serializable value holder for a terms-of-use document: id, title and text.
 */
package br.com.velrerix.domain.model.termsofuse

import java.io.Serializable

data class TermsOfUse(
    val id: Long,
    val title: String,
    val text: String
) : Serializable
