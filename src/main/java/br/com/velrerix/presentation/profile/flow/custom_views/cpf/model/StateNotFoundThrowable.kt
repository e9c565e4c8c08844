package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** The chosen state is not in the loaded state list. */
class StateNotFoundThrowable : Throwable()
