/*
 * Wraps the shared ComposeTransitions enter animation in a named function object so the
 * reservation destination can use it as its enter transition.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

// Enter transition of the reservation destination.
internal object KidsGraphBuilderKidsReservationClosure :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The scope is never passed on, so the animation does not depend on which back stack entries
     * are involved.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
