/*
 * Returns the common ComposeTransitions enter animation for a destination, so it matches the other
 * screens built this way.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

internal object KidsGraphBuilderKidsCheckoutClosure : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The scope parameter is unused, so one animation covers every way of arriving here.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
