/*
 * Builds the body of a confirmation dialog: a warning icon, an "attention" title, the caller's
 * message, and No and Yes buttons stacked below. The No button is wired to HideDialogAction, which
 * gets only the hide callback. The Yes button goes through ConfirmDeleteAction, which gets both
 * the hide callback and the caller's action. Each click handler is remembered against its inputs,
 * so the same handler object survives recompositions until one of those callbacks changes.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton

internal class DeleteReservationDialogContent(private val message: String,
                                                    private val setShowDialog: (Boolean) -> Unit,
                                                    private val dirty: Int,
                                                    private val action: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One plain Modifier serves as the base for the outer column, the icon and the inner
        // column. Each chain starts fresh, so the 16dp padding added to the outer column does not
        // carry into the others.
        val modifier: Modifier = Modifier
        // Children sit 16dp apart and are centered horizontally. The button column below overrides
        // this with start alignment and 8dp spacing.
        Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally, content = {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = modifier.size(48.dp),
                tint = colorResource(R.color.warning),
            )
            Text(
                text = stringResource(R.string.label_attention) + "!",
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = message,
                color = colorResource(R.color.on_surface_variant),
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            )
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                content = {
                    CustomLargeButton(
                        text = stringResource(R.string.label_no),
                        onClick = remember(setShowDialog) {
                            // Keyed on setShowDialog alone, so a new HideDialogAction is built
                            // only when that callback instance changes.
                            HideDialogAction(setShowDialog)
                        },
                        color = MaterialTheme.colors.primary,
                        outlined = true,
                    )
                    CustomLargeButton(
                        text = stringResource(R.string.label_yes),
                        onClick = remember(setShowDialog, action) {
                            // Keyed on both callbacks: if either is replaced, a fresh
                            // ConfirmDeleteAction captures the new pair rather than keeping a
                            // stale one.
                            ConfirmDeleteAction(setShowDialog, action)
                        },
                        color = MaterialTheme.colors.primary,
                    )
                }
            )
        }
        )
    }
}
