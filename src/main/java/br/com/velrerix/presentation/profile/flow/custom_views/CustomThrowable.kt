/*
 * Throwable pairing a string resource id with its error message.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

class CustomThrowable(
    val resourceMessage: Int,
    val errorMessage: String,
) : Throwable(errorMessage)
