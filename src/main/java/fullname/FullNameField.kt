package fullname

import app.validation2.ValidatedField
import app.validation2.Validator
import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable

/**
 * A person's full name: it must pass the given (mandatory) check and hold at least two words,
 * else InvalidFullNameThrowable.
 */
class FullNameField(value: String, mandatoryValidator: Validator) : ValidatedField(value, mandatoryValidator) {
    override val isValid: Boolean
        get() = super.isValid && (value.trim().split(Regex("\\s+")).size >= 2 || throw InvalidFullNameThrowable())
}
