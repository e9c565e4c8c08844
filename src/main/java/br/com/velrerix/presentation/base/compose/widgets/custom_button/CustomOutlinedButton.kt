/*
 * Wraps CustomLargeButton with outlined forced on, giving a full-width bordered button whose
 * border and text use color; height, shape and background stay at that function's theme defaults.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit,
    enabled: Boolean = true,
    borderStroke: Dp = 2.dp
) {
    CustomLargeButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        color = color,
        borderStroke = borderStroke,
        outlined = true,
        enabled = enabled
    )
}
