package br.com.velrerix.presentation.profile.flow.custom_views.address.model

/** The CEP typed is not a valid postal code. */
class CEPNotValidThrowable : Throwable()
