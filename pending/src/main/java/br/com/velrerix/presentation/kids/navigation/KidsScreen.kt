package br.com.velrerix.presentation.kids.navigation

import br.com.velrerix.presentation.base.compose.navigation.Screens

internal sealed class KidsScreen(
    route: String,
    argument: String,
) : Screens(route = route, argument = argument) {
    /**
     * The placeholder in the route must match the argument name, so navigating here needs a value
     * filled into the path.
     */
    object KidsHomeScreen : KidsScreen("kids_home/{update_home}", "update_home")

    object KidsCheckInScreen : KidsScreen("kids_check_in", "kid_check_in_list")

    /**
     * An empty argument is passed when the route takes no argument.
     */
    object KidsCheckOutScreen : KidsScreen("kids_check_out", "")

    object CheckWithPrinterScreen :
        KidsScreen("kids_check_with_printer", "kids_check_with_printer_argument")

    object NotificationScreen : KidsScreen("kids_notification", "")

    object GuardiansScreen : KidsScreen("kids_guardians", "kid_guardians")

    /**
     * The optional query parameter lets this route be opened with or without a key.
     */
    object GuardiansFormScreen :
        KidsScreen("kids_guardians_form?guardians_form_key={guardians_form_key}", "guardians_form_key")

    /**
     * The argument does not appear in the route, so it is not read from the path.
     */
    object NewKidScreen : KidsScreen("kids_new", "kid_edit")

    object KidDetailScreen : KidsScreen("kids_detail/{kid_detail_key}", "kid_detail_key")

    object CheckInQrCodeScreen :
        KidsScreen("kids_check_in_qr_code", "kids_check_in_qr_code_argument")

    object ReservationScreen : KidsScreen("kids_reservation", "kids_reservation_list")

    object NewReservationScreen : KidsScreen("new_kids_reservation", "new_kid_reservation_list")
}
