/*
 * Wraps the shared email check in a ValidationResult and attaches a generic error string resource
 * when the address fails.
 */
package app.validation

import analytics.DocumentValidator
import br.com.velrerix.comuvidaplena.R

class EmailValidator {
    fun validateEmail(email: String): ValidationResult {
        return if (!DocumentValidator.isValidEmail(email)) {
            ValidationResult(false, R.string.change_email_new_email_generic_error_message)
        } else {
            ValidationResult(true)
        }
    }
}
