/*
 * Pairs a validity flag with an optional error string resource id.
 */
package app.validation

class ValidationResult(val valid: Boolean, val errorMessage: Int? = null)
