package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

/**
 * A country of a phone number: its ISO code ("br"), its dial code ("55") and its name.
 */
data class Country(
    val code: String,
    val dialCode: String,
    val name: String,
)
