/*
 * Wraps content in a MaterialTheme built from the app's own colors, typography and shapes, and
 * adds two composables for inspecting it. ThemeTest shows the same text and button twice, first
 * under the app theme and then under the default Material theme, with a 16 dp spacer between them
 * so the two can be compared. TypographyThemeTest lists style names under the app theme. Each name
 * is drawn from the current text style with only the font size changed.
 */
package br.com.velrerix.presentation.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content inside reads colors, typography and shapes through MaterialTheme, and these values come
 * from composeColors, composeTypography and composeShapes.
 */
@Composable
fun AppTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = composeColors(),
        typography = composeTypography(),
        shapes = composeShapes(),
        content = content,
    )
}

@Composable
fun ThemeTest() {
    Column(
        modifier = Modifier
            .padding(48.dp),
    ) {
        AppTheme {
            Text(text = "Theme test")

            // The click handler is empty, so the button only shows its themed look and does
            // nothing when pressed.
            Button(
                onClick = {
                },
            ) {
                Text(
                    text = "Send",
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Same content with the default Material theme, for comparison
        MaterialTheme {
            Text(text = "Theme test")

            Button(
                onClick = {
                },
            ) {
                Text(
                    text = "Send",
                )
            }
        }
    }
}

@Composable
fun TypographyThemeTest() =
    AppTheme {
        // spacedBy puts 8 dp between neighbouring rows, so the seventeen rows below have sixteen
        // gaps, or 128 dp in total.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // LocalTextStyle.current is the style provided at this point, and copy replaces only
            // fontSize with 100 sp. Every row therefore renders at the same size, and the label
            // text does not pick a typography style.
            Text(
                text = "body1",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "body2",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "subtitle1",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "subtitle2",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "body1",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "body2",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "button",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "caption",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "overline",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(
                text = "helper1",
                style = LocalTextStyle.current.copy(fontSize = 100.sp),
            )
            Text(text = "helper2", style = LocalTextStyle.current.copy(fontSize = 100.sp))
            Text(text = "helper3", style = LocalTextStyle.current.copy(fontSize = 100.sp))
            Text(text = "helper4", style = LocalTextStyle.current.copy(fontSize = 100.sp))
            Text(text = "footer1", style = LocalTextStyle.current.copy(fontSize = 100.sp))
            Text(text = "footer2", style = LocalTextStyle.current.copy(fontSize = 100.sp))
            Text(text = "footer3", style = LocalTextStyle.current.copy(fontSize = 100.sp))
            Text(text = "footer4", style = LocalTextStyle.current.copy(fontSize = 100.sp))
        }
    }
