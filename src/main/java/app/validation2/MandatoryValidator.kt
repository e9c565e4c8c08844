/*
 * Rejects empty strings by throwing MandatoryFieldThrowable.
 */
package app.validation2

import br.com.velrerix.domain.model.fields.MandatoryFieldThrowable

open class MandatoryValidator : Validator {
    /**
     * Never returns false: empty input throws, and any other input returns true.
     */
    override fun validate(value: String): Boolean = run {
        if (value.isEmpty()) {
            throw MandatoryFieldThrowable()
        } else value.isNotEmpty()
    }
}
