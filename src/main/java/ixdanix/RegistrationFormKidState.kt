/*
 * Immutable kid registration form state: each value sits beside a mandatory flag and a nullable
 * Int error, and since all fields are vals, changes go through copy().
 */
package ixdanix

import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship

/**
 * Empty strings and NONE mark unset values; nickname and imageUri alone default to optional.
 */
data class RegistrationFormKidState(
    val name: String = "",
    val isNameMandatory: Boolean = true,
    val nickname: String = "",
    val isNicknameMandatory: Boolean = false,
    val gender: Gender = Gender.NONE,
    val isGenderMandatory: Boolean = true,
    val birthdate: String = "",
    val isBirthdateMandatory: Boolean = true,
    val kinship: Kinship = Kinship.NONE,
    val isKinshipMandatory: Boolean = true,
    val imageUri: String = "",
    val isImageUriMandatory: Boolean = false,
    val nameError: Int? = null,
    val nicknameError: Int? = null,
    val genderError: Int? = null,
    val birthdateError: Int? = null,
    val kinshipError: Int? = null,
    val imageUriError: Int? = null,
)
