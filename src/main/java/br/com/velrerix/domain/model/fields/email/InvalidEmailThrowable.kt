package br.com.velrerix.domain.model.fields.email

/** The e-mail typed is not a valid address. */
class InvalidEmailThrowable : Throwable()
