package app.validation2

abstract class ValidatedField(
    private val _value: String,
    private val _mandatoryDelegation: Validator
) {
    val value: String
        get() = _value

    /**
     * Open so subclasses can add checks beyond the mandatory delegate.
     */
    open val isValid: Boolean
        get() = _mandatoryDelegation.validate(_value)

    // The value only when it passes validation, otherwise null.
    val validValue: String?
        get() = if (isValid) _value else null
}
