/*
 * Registers the two journey destinations on a navigation graph. The trail destination slides and
 * fades over 300 ms, declares a Boolean argument, and gets a Koin view model plus the shared nav
 * controller and back-press dispatcher. The detail destination uses the shared transitions and
 * reads the selected trail from the saved state of the current back stack entry.
 * JourneyScreen.JourneyDetailScreen.navigate stores the trail there under that screen's name right
 * after navigating.
 */
package br.com.velrerix.presentation.journey.navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import br.com.velrerix.domain.model.journey.JourneyTrail
import br.com.velrerix.presentation.base.compose.ComposeTransitions
import br.com.velrerix.presentation.journey.screens.detail.JourneyDetailScreen
import br.com.velrerix.presentation.journey.screens.detail.JourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.home.JourneyTrailScreen
import br.com.velrerix.presentation.journey.screens.home.JourneyTrailViewModel
import com.google.accompanist.navigation.animation.composable
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.journeyDetail(
    navHostController: NavHostController,
) {
    composable(
        JourneyScreen.JourneyDetailScreen.route,
        enterTransition = { ComposeTransitions.enterTransition() },
        exitTransition = { ComposeTransitions.exitTransition() },
    ) {
        // Inside a composable destination the view model is resolved for this back stack entry, so
        // it lives as long as the entry does.
        val viewModel = koinViewModel<JourneyDetailViewModel>()

        // This is null when no trail was stored under this key, and the nullable value is passed
        // on to the screen as is.
        val trail = navHostController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<JourneyTrail>(JourneyScreen.JourneyDetailScreen.name())

        JourneyDetailScreen(viewModel, navHostController, trail)
    }
}

@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.journeyTrail(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) {
    // On both enter and exit the slide and the fade run together for 300 ms, and only the slide
    // uses FastOutSlowIn easing.
    composable(
        JourneyScreen.JourneyTrailScreen.route,
        arguments = listOf(
            navArgument(JourneyScreen.JourneyTrailScreen.name()) {
                // This Boolean argument is declared, but the route string has no placeholder or
                // query for it, so it only takes a value from the destination's defaults or
                // extras; without a default the start destination could not be set.
                type = NavType.BoolType
                defaultValue = false
            }
        ),
        enterTransition = {
            slideInHorizontally(
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            ) + fadeIn(animationSpec = tween(300))
        },
        exitTransition = {
            slideOutHorizontally(
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            ) + fadeOut(animationSpec = tween(300))
        },
    ) {
        // Like the detail view model, this one is scoped to its destination's back stack entry.
        val viewModel = koinViewModel<JourneyTrailViewModel>()
        JourneyTrailScreen(
            navHostController,
            onBackPressedDispatcher,
            viewModel
        )
    }
}
