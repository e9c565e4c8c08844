/*
 * Immutable user record: only id and resourceUri are required, and every other field, including
 * welleLix, may be null.
 */
package app.model2

import app.wellelix.WelleLix

data class User(
    val id: Long,
    val email: String?,
    val fullName: String?,
    val cpf: String?,
    val photo: String?,
    val phone: String?,
    val mobilePhone: String?,
    val birthday: String?,
    val userType: String?,
    val resourceUri: String,
    val welleLix: WelleLix?,
)
