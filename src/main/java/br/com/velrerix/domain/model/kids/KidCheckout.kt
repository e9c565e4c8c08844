package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * An active check-in that may be checked out: the classroom and the child in it (see KidCheckoutResponse).
 */
data class KidCheckout(
    val id: Int?,
    val classroom: Classroom?,
    val resourceUri: String?,
    val child: Child?
) : Serializable
