/*
 * Holds the guardian form's input values next to one nullable error per field; isMainGuardian
 * alone has no error.
 */
package app.registration.guardian

import br.com.velrerix.domain.model.kids.Kinship

/**
 * The defaults give an empty form with Kinship.NONE, no main guardian and all errors null.
 */
data class RegistrationFormGuardianState(
    val name: String = "",
    val kinship: Kinship = Kinship.NONE,
    val cpf: String = "",
    val email: String = "",
    val phone: String = "",
    val isMainGuardian: Boolean = false,
    val nameError: Int? = null,
    val kinshipError: Int? = null,
    val cpfError: Int? = null,
    val emailError: Int? = null,
    val phoneError: Int? = null,
)
