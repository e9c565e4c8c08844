package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** The CPF typed fails its check digits. */
class InvalidCpfThrowable : Throwable()
