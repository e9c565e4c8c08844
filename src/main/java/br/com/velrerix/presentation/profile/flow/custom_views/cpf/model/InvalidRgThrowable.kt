package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** The RG number is empty or malformed. */
class InvalidRgThrowable : Throwable()
