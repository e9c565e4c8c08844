package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * This is a [Guardian] of a [Child], they might be responsible of a [Child]'s care or even not be a registered
 * user.
 */
data class Guardian(
    val id: Int?,
    val isMain: Boolean?,
    val kinship: Kinship?,
    val fullName: String?,
    val cpf: String?,
    val email: String?,
    val cellphone: String?,
    val resourceUri: String?,
    val member: Member?,
    val isThisMemberActualUser: Boolean?,
    val childs: List<Child>?
) : Serializable
