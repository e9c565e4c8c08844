/*
 * Composable function object that returns the current MaterialTheme's primary color, read on each
 * invocation.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object PrimaryColor : @Composable () -> Color {
    @Composable
    override fun invoke(): Color = MaterialTheme.colors.primary
}
