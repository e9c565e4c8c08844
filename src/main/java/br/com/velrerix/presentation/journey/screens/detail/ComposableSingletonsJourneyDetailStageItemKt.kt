/*
 * Holds two composable lambdas that each draw the filled down-arrow icon, tinted with the current
 * MaterialTheme onSurface color. The two bodies are identical, so they produce the same icon.
 */
package br.com.velrerix.presentation.journey.screens.detail

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable

// Icon lambdas shared by the journey stage item.
internal object ComposableSingletonsJourneyDetailStageItemKt {
    /**
     * A null contentDescription gives screen readers no label for this icon, so any meaning it
     * carries must come from nearby content.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
        )
    }
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
        )
    }
}
