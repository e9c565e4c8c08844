package br.com.velrerix.presentation.journey.navigation

import androidx.navigation.NavHostController
import br.com.velrerix.domain.model.journey.JourneyTrail
import br.com.velrerix.presentation.base.compose.navigation.Screens

/**
 * Each object's name doubles as a saved-state or argument key, and its route must be unique within
 * the host.
 */
sealed class JourneyScreen(
    name: String,
    route: String,
) : Screens(name, route) {
    object JourneyTrailScreen : JourneyScreen(
        "journey_trail",
        route = "journey_trail",
    )

    object JourneyDetailScreen : JourneyScreen(
        "journey_detail",
        route = "journey_detail",
    ) {
        /** Opens the detail of [trail]; the detail entry keeps it in its saved state under this screen's name. */
        fun navigate(navHostController: NavHostController, trail: JourneyTrail) {
            navigate(navHostController)
            navHostController.currentBackStackEntry?.savedStateHandle?.set(name(), trail)
        }
    }
}
