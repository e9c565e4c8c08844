package br.com.velrerix.domain.model.fields.fullname

/** A name that is not a full name (first and last name). */
class InvalidFullNameThrowable : Throwable()
