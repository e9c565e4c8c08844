package br.com.velrerix.presentation.kids.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import br.com.velrerix.presentation.base.compose.ComposeTransitions

/**
 * Enter transition for the QR code check-in destination; the scope is ignored, so every incoming
 * navigation gets the same shared animation.
 */
internal object KidsGraphBuilderCheckInQrCodeClosure : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition? =
        ComposeTransitions.enterTransition()
}
