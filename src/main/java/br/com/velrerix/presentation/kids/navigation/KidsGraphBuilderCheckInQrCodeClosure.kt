/*
 * Supplies the enter animation for a kids navigation destination by delegating to the shared
 * ComposeTransitions factory.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

internal object KidsGraphBuilderCheckInQrCodeClosure : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The scope is never read, so every transition into this destination gets the same animation.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
