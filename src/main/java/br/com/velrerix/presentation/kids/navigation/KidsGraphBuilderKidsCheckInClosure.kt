/*
 * Acts as a function object that returns the shared enter animation from ComposeTransitions for a
 * graph destination.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

internal object KidsGraphBuilderKidsCheckInClosure : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The transition scope is not consulted, so initial and target entries never change the chosen
     * animation.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
