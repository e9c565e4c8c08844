/*
 * Renders a drop-down item's body as plain Text of its label, with no click handling of its own.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_drop_down

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Drop down content
 */
@Composable
internal fun DropDownItemContent(label: String) {
    Text(text = label)
}
