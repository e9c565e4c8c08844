/*
 * Draws a fixed-size Material button with no elevation, and one flag picks a filled or an outlined
 * look. The single `color` argument becomes the background when the button is filled, or the text
 * and border color when it is outlined. By default the button is 128 by 32 dp.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
fun CustomSmallButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color,
    height: Dp = 32.dp,
    width: Dp = 128.dp,
    borderStroke: Dp = 2.dp,
    shape: Shape = MaterialTheme.shapes.small,
    outlined: Boolean = false,
    enabled: Boolean = true,
) {
    // The caller's modifier comes first, so the width and height here are chained after anything
    // it already sets.
    val dynamicModifier = modifier
        .width(width)
        .height(height)

    // In both branches `disabledContentColor` is set to `color`, so a disabled button keeps its
    // label in the same color instead of the theme's faded default.
    val dynamicColor = if (outlined) {
        ButtonDefaults.outlinedButtonColors(
            contentColor = color,
            disabledContentColor = color,
        )
    } else {
        ButtonDefaults.buttonColors(
            backgroundColor = color,
            disabledContentColor = color,
        )
    }

    // Only outlined buttons get a stroke; passing null leaves the filled variant without a border.
    val border = if (outlined) BorderStroke(borderStroke, color) else null

    Button(
        onClick = onClick,
        modifier = dynamicModifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = shape,
        border = border,
        colors = dynamicColor,
    ) {
        Text(text = text, style = MaterialTheme.typography.button)
    }
}
