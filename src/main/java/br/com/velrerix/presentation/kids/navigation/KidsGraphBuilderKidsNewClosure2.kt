/*
 * Wraps the shared ComposeTransitions exit animation in a named function object so the new kid
 * destination can use it as its exit transition.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

// Exit transition of the new kid destination.
internal object KidsGraphBuilderKidsNewClosure2 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * The scope is never passed on, so the animation does not depend on which back stack entries
     * are involved.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        ComposeTransitions.exitTransition()
}
