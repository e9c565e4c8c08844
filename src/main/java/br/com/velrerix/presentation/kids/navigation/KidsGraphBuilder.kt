/*
 * Registers the kids area's screens as destinations on a navigation graph, one extension function
 * per screen, which the graph's host calls while the graph is built. Each destination uses the
 * animated composable, fading out when another screen covers it and fading back in when it is
 * shown again after a back navigation. Inside each destination the view model comes from Koin, and
 * the screen receives the shared NavHostController to move between these routes. Only the detail,
 * guardian-form and home destinations declare arguments. Their values are read from the back stack
 * entry's bundle when the screen is composed.
 */
@file:OptIn(ExperimentalAnimationApi::class)

package br.com.velrerix.presentation.kids.navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.composable
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInMainScreen
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterMainScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutMainScreen
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationMainScreen
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailMainScreen
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.GuardianFormScreen
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansScreen
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeScreen
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewScreen
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.notification.KidsNotificationScreen
import br.com.velrerix.presentation.kids.screens.notification.KidsNotificationViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.CheckInQrCodeMainScreen
import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationScreen
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Declares no arguments, so the screen gets nothing from the route. Because koinViewModel is
 * called inside the destination's content, the view model is scoped to this back stack entry and
 * is recreated after the entry is popped.
 */
fun NavGraphBuilder.checkInQrCode(navHostController: NavHostController) {
    composable(
        route = KidsScreen.CheckInQrCodeScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        // The parameter order is not uniform across these screens: this one takes the view model
        // first, while the printer screen takes the controller first.
        CheckInQrCodeMainScreen(koinViewModel<QrCodeViewModel>(), navHostController)
    }
}

/**
 * Registers the printer check-in destination, with the same transitions and no arguments.
 */
fun NavGraphBuilder.checkInWithPrinter(navHostController: NavHostController) {
    composable(
        route = KidsScreen.CheckWithPrinterScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        CheckInWithPrinterMainScreen(navHostController, koinViewModel<CheckInWithPrinterViewModel>())
    }
}

/**
 * Registers the check-in destination, which has no arguments.
 */
fun NavGraphBuilder.kidsCheckIn(navHostController: NavHostController) {
    composable(
        route = KidsScreen.KidsCheckInScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        KidsCheckInMainScreen(koinViewModel<KidsCheckInViewModel>(), navHostController)
    }
}

/**
 * Registers the checkout destination, which has no arguments.
 */
fun NavGraphBuilder.kidsCheckout(navHostController: NavHostController) {
    composable(
        route = KidsScreen.KidsCheckOutScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        KidsCheckoutMainScreen(koinViewModel<KidsCheckoutViewModel>(), navHostController)
    }
}

fun NavGraphBuilder.kidsDetail(navHostController: NavHostController) {
    // The same KidsScreen object supplies both the route pattern and the argument key, so the
    // declared argument and the later bundle lookup always use the same name.
    val argument = KidsScreen.KidDetailScreen
    composable(
        route = argument.route(),
        arguments = listOf(navArgument(argument.name()) {
            // The id is declared as a string and converted to an Int when read. For example, "42"
            // becomes 42, while a non-numeric value would make toInt throw during composition.
            type = NavType.StringType
        }),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        // The id reaches the screen as null only when the entry has no arguments bundle. Because
        // the argument is not nullable, a matched route always carries a value.
        KidsDetailMainScreen(
            navHostController,
            koinViewModel<KidsDetailViewModel>(),
            it.arguments?.getString(argument.name())?.toInt()
        )
    }
}

/**
 * Registers the guardian form, which can open with or without a guardian id.
 */
fun NavGraphBuilder.kidsGuardianForm(navHostController: NavHostController) {
    val argument = KidsScreen.GuardiansFormScreen
    composable(
        route = argument.route(),
        arguments = listOf(
            navArgument(argument.name()) {
                type = NavType.StringType
                // The key is an optional query parameter: a new guardian is opened without it.
                nullable = true
            }),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        // The safe-call chain means toInt runs only when getString returns a value, so an absent
        // id reaches the screen as null instead of failing.
        GuardianFormScreen(
            koinViewModel<KidsGuardiansFormViewModel>(),
            navHostController,
            it.arguments?.getString(argument.name())?.toInt()
        )
    }
}

fun NavGraphBuilder.kidsGuardians(navHostController: NavHostController) {
    // Here the object is used only for its route, and no argument list is declared.
    val argument = KidsScreen.GuardiansScreen

    composable(
        route = argument.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        KidsGuardiansScreen(
            viewModel = koinViewModel<KidsGuardiansViewModel>(),
            navHostController = navHostController
        )
    }
}

/**
 * The back-press dispatcher and the navigation-icon flag are not used by the route itself and are
 * passed through unchanged to the home screen.
 */
fun NavGraphBuilder.kidsList(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    hasNavigationIcon: Boolean
) {
    val argument = KidsScreen.KidsHomeScreen

    composable(
        route = argument.route(),
        arguments = listOf(navArgument(argument.name()) {
            // The start destination opens without a value in its path, so the argument defaults to
            // false (no reload).
            type = NavType.BoolType
            defaultValue = false
        }),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        // Resolved before the argument is read, so the home screen's view model is bound to this
        // entry whatever flag arrives.
        val viewModel = koinViewModel<KidsHomeViewModel>()

        // Read from the arguments during composition, so the screen receives false whenever the argument is missing.
        val fromNotification: Boolean? = it.arguments?.getBoolean(argument.name()) ?: false

        // The flag is typed as nullable, but the elvis fallback guarantees a value. A route that
        // supplies true passes true, and every other case passes false.
        KidsHomeScreen(navHostController, onBackPressedDispatcher, viewModel, fromNotification, hasNavigationIcon)
    }
}

/**
 * Registers the new-kid destination, which has no arguments.
 */
fun NavGraphBuilder.kidsNew(navHostController: NavHostController) {
    composable(
        route = KidsScreen.NewKidScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        KidsNewScreen(
            koinViewModel<KidsNewViewModel>(),
            navHostController
        )
    }
}

/**
 * Registers the reservation-creation destination, which has no arguments.
 */
fun NavGraphBuilder.kidsNewReservation(navHostController: NavHostController) {
    composable(
        route = KidsScreen.NewReservationScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        CreateKidsReservationMainScreen(koinViewModel<CreateKidsReservationViewModel>(), navHostController)
    }
}

/**
 * Registers the notifications destination, which takes the controller before the view model.
 */
fun NavGraphBuilder.kidsNotification(navHostController: NavHostController) {
    composable(
        route = KidsScreen.NotificationScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        KidsNotificationScreen(navHostController, koinViewModel<KidsNotificationViewModel>())
    }
}

/**
 * Registers the reservations list destination, which has no arguments.
 */
fun NavGraphBuilder.kidsReservation(navHostController: NavHostController) {
    composable(
        route = KidsScreen.ReservationScreen.route(),
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() }
    ) {
        KidsReservationScreen(koinViewModel<KidsReservationViewModel>(), navHostController)
    }
}
