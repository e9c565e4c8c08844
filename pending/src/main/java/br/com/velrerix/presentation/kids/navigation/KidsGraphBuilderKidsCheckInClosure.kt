package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

/**
 * Enter transition for the kids check-in destination; it uses the shared default so it matches the
 * other screens.
 */
internal object KidsGraphBuilderKidsCheckInClosure : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
