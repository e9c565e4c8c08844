package br.com.velrerix.presentation.base.compose.navigation

import androidx.navigation.NavHostController

/**
 * A destination of a Compose NavHost: its route and the name of the argument (or saved-state key)
 * it is handed.
 */
abstract class Screens(
    val argument: String,
    val route: String,
) {
    fun route(): String = route

    fun name(): String = argument

    open fun navigate(navHostController: NavHostController) {
        navHostController.navigate(route)
    }
}
