/*
 * Draws a full-width, fixed-height Material button with no elevation whose look depends on
 * outlined. When outlined is false it is filled with color. When outlined is true it keeps
 * backgroundColor and uses color for both a border of width borderStroke and the text. Color,
 * background and shape default to the current MaterialTheme, so callers need only pass text and
 * onClick.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomLargeButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colors.primary,
    buttonHeight: Dp = 48.dp,
    borderStroke: Dp = 2.dp,
    shape: Shape = MaterialTheme.shapes.large,
    outlined: Boolean = false,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surface
) {
    // In both modes disabledContentColor is color, so disabled text keeps the caller's color
    // instead of the theme's faded default; the border appears only in outlined mode.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(buttonHeight),
        onClick = onClick,
        border = if (outlined) BorderStroke(width = borderStroke, color = color) else null,
        enabled = enabled,
        shape = shape,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = if (outlined) ButtonDefaults.outlinedButtonColors(backgroundColor, disabledContentColor = color, contentColor = color) else ButtonDefaults.buttonColors(backgroundColor = color, disabledContentColor = color)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.button
        )
    }
}
