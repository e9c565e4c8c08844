/*
 * Draws a Material divider that defaults to the on_surface_variant color resource and 1dp
 * thickness, always faded by an alpha modifier.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_divider

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

@Composable
fun CustomDivider(
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.on_surface_variant),
    thickness: Dp = 1.dp,
) {
    Divider(
        modifier = modifier.alpha(0.6f),
        color = color,
        thickness = thickness,
    )
}
