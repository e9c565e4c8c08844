package email.validation

import analytics.DocumentValidator
import app.validation2.ValidatedField
import app.validation2.Validator

/** An e-mail address: it must pass the given (mandatory) check and be a valid address. */
class EmailField(value: String, mandatoryValidator: Validator) : ValidatedField(value, mandatoryValidator) {
    override val isValid: Boolean
        get() = super.isValid && DocumentValidator.isValidEmail(value)
}
