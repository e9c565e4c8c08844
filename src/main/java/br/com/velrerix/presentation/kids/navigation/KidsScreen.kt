/*
 * Defines the kids navigation destinations as a closed set of objects, each giving Screens a route
 * pattern and an argument name. Callers open a destination through navigate, which by default goes
 * to route() and then writes the data into the new entry's saved state. KidsHomeScreen instead
 * puts a reload flag into its path. GuardiansFormScreen stores its data on the entry being left
 * and builds an optional query route.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.navigation.NavHostController
import br.com.velrerix.presentation.base.compose.navigation.Screens

internal sealed class KidsScreen(
    route: String,
    argument: String,
) : Screens(route = route, argument = argument) {
    /**
     * Opens this screen and hands it [data] in its back stack entry's saved state, under the
     * argument name, where the screen reads it.
     */
    open fun navigate(navHostController: NavHostController, data: Any?) {
        // Navigating first makes the new destination the current entry, so the set below reaches
        // it rather than the caller's entry.
        navHostController.navigate(route())
        navHostController.currentBackStackEntry?.savedStateHandle?.set(name(), data)
    }

    object KidsHomeScreen : KidsScreen("kids_home/{update_home}", "update_home") {
        override fun navigate(navHostController: NavHostController) = navigate(navHostController, false)

        // data tells the list to reload.
        override fun navigate(navHostController: NavHostController, data: Any?) {
            // Only a Boolean true yields "true"; null or any other value gives kids_home/false,
            // and nothing is written to saved state.
            navHostController.navigate(route().replace("{${name()}}", (data == true).toString()))
        }
    }

    object KidsCheckInScreen : KidsScreen("kids_check_in", "kid_check_in_list")

    object KidsCheckOutScreen : KidsScreen("kids_check_out", "")

    object CheckWithPrinterScreen :
        KidsScreen("kids_check_with_printer", "kids_check_with_printer_argument")

    object NotificationScreen : KidsScreen("kids_notification", "")

    object GuardiansScreen : KidsScreen("kids_guardians", "kid_guardians")

    object GuardiansFormScreen :
        KidsScreen("kids_guardians_form?guardians_form_key={guardians_form_key}", "guardians_form_key") {
        /**
         * Drops the query template; a null id gives plain kids_guardians_form, while 7 appends ?,
         * the name() key, = and 7.
         */
        fun createRoute(guardianId: Int?): String =
            route().substringBefore('?') + (guardianId?.let { "?${name()}=$it" } ?: "")

        // The form reads the kid from the entry below it, so the kid is stored before leaving.
        override fun navigate(navHostController: NavHostController, data: Any?) {
            navHostController.currentBackStackEntry?.savedStateHandle?.set(name(), data)
            // Passing null means the form is always opened without a guardian id in its route.
            navHostController.navigate(createRoute(null))
        }
    }

    object NewKidScreen : KidsScreen("kids_new", "kid_edit")

    object KidDetailScreen : KidsScreen("kids_detail/{kid_detail_key}", "kid_detail_key")

    object CheckInQrCodeScreen :
        KidsScreen("kids_check_in_qr_code", "kids_check_in_qr_code_argument")

    object ReservationScreen : KidsScreen("kids_reservation", "kids_reservation_list")

    object NewReservationScreen : KidsScreen("new_kids_reservation", "new_kid_reservation_list")
}
