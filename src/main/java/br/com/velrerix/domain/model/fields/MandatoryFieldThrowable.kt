package br.com.velrerix.domain.model.fields

/**
 * Thrown by MandatoryValidator when a required field is left empty.
 */
class MandatoryFieldThrowable : Throwable()
