package br.com.velrerix.presentation.profile.flow.custom_views.address.model

/** No address was found for the CEP. */
class AddressNotLoadedThrowable : Throwable()
