package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

/**
 * Enter transition for the printer check-in destination; the scope is ignored and the shared
 * default is returned.
 */
internal object KidsGraphBuilderCheckInWithPrinterClosure : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
