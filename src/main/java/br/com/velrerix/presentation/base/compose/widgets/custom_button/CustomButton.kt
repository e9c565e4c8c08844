/*
 * Draws a Material button that shows text, runs action on click, and fills its background with
 * color, while its padding and corner rounding stay fixed.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomButton(
    text: String,
    action: () -> Unit,
    color: Color
) {
    // The percent-based shape rounds each corner by a quarter of the smaller side, so a 40dp-tall
    // button gets 10dp corners.
    Button(
        onClick = action,
        contentPadding = PaddingValues(vertical = 16.dp, horizontal = 8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = color),
        shape = RoundedCornerShape(percent = 25)
    ) {
        Text(
            text = text
        )
    }
}
