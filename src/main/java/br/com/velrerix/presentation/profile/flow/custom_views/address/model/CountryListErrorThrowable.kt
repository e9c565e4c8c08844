package br.com.velrerix.presentation.profile.flow.custom_views.address.model

/** The country list could not be loaded. */
class CountryListErrorThrowable : Throwable()
