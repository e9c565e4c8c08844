package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** The RG's state (UF) is none of the listed states. */
class InvalidRgUfThrowable : Throwable()
