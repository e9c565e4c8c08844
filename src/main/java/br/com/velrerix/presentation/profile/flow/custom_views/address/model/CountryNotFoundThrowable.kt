package br.com.velrerix.presentation.profile.flow.custom_views.address.model

/** The chosen country is not in the loaded country list. */
class CountryNotFoundThrowable : Throwable()
