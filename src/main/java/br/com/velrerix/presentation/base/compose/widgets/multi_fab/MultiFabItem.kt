/*
 * Describes one mini button: its drawable icon, label text and click action.
 */
package br.com.velrerix.presentation.base.compose.widgets.multi_fab

import androidx.annotation.DrawableRes

class MultiFabItem(
    @DrawableRes val iconRes: Int,
    val label: String,
    val action: () -> Unit
)
