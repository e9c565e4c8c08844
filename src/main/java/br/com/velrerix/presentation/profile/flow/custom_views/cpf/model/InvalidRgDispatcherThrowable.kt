package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** The RG's issuing body is missing. */
class InvalidRgDispatcherThrowable : Throwable()
