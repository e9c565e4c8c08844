package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** The document step was submitted without a document number. */
class DocumentEmptyThrowable : Throwable()
