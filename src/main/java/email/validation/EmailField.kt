/*
 * Field whose validity check runs the inherited check first, then rejects a malformed email by
 * throwing instead of returning false.
 */
package email.validation

import app.validation2.ValidatedField
import app.validation2.Validator
import analytics.DocumentValidator
import br.com.velrerix.domain.model.fields.email.InvalidEmailThrowable

class EmailField(value: String, mandatoryFieldDelegation: Validator) :
    ValidatedField(value, mandatoryFieldDelegation) {

    override val isValid: Boolean get() {
        // The inherited result is discarded, so a false from it does not stop this getter; only an
        // exception thrown there does.
        super.isValid

        if (!DocumentValidator.isValidEmail(value))
            throw InvalidEmailThrowable()

        return true
    }
}
