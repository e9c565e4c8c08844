/*
 * Shows or hides content with AnimatedVisibility. The content grows in vertically when visible
 * becomes true and shrinks away vertically when visible becomes false.
 */
package br.com.velrerix.presentation.base.compose.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

@Composable
fun SlideVertically(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = AnimatedVisibility(
    visible = visible,
    enter = expandVertically(),
    exit = shrinkVertically(),
) {
    content()
}
