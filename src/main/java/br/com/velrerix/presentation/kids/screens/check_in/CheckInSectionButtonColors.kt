/*
 * Supplies the colors for a check-in section toggle button: a selected section gets the theme's
 * primary color and an unselected one the surface color, with the text color matched to that
 * background by contentColorFor.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable

object CheckInSectionButtonColors : @Composable (Boolean) -> ButtonColors {

    @Composable
    override fun invoke(selected: Boolean): ButtonColors {
        val content = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface

        return ButtonDefaults.buttonColors(
            backgroundColor = content,
            contentColor = contentColorFor(content)
        )
    }
}
