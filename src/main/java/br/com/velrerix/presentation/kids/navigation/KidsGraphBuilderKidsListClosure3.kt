/*
 * Hands Compose navigation the common exit animation from ComposeTransitions for this destination
 * instead of a bespoke one.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

internal object KidsGraphBuilderKidsListClosure3 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * The scope is never inspected, so the same animation plays for every outgoing transition.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        ComposeTransitions.exitTransition()
}
