/*
 * Holds a member's contact profile, where only birthday and photo may be null.
 */
package app.model

import app.model.Photo

data class CellMembership(
    val name: String,
    val birthday: String?,
    val email: String,
    val cellphone: String,
    val hasWhatsapp: Boolean,
    val welleLix: String,
    val cellMembershipPhoto: Photo?
)
