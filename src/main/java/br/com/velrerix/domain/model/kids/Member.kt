package br.com.velrerix.domain.model.kids

import br.com.velrerix.models.BasicUserPerson
import java.io.Serializable

/**
 * The registered member behind a [Guardian], read for its user's photo (see MemberResponse).
 */
data class Member(
    val id: Int?,
    val resourceUri: String?,
    val basicUserPerson: BasicUserPerson?
) : Serializable
