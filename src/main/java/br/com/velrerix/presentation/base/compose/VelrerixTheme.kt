package br.com.velrerix.presentation.base.compose

import androidx.compose.runtime.Composable

/**
 * The app's Compose theme under the name the screens use.
 */
@Composable
fun VelrerixTheme(content: @Composable () -> Unit) = AppTheme(content)
