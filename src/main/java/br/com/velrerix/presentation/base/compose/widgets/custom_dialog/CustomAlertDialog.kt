/*
 * Shows a modal dialog only while `showDialog` is true, holding an icon, a bold title, optional
 * body text and up to two buttons the caller supplies. They are stacked in a centered column. The
 * caller owns visibility: the default `onDismissRequest` does nothing, so a back press or an
 * outside tap closes the dialog only if the caller's handler sets `showDialog` to false.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import br.com.velrerix.comuvidaplena.R

@Composable
fun CustomAlertDialog(
    icon: @Composable () -> Unit,
    title: String,
    text: String? = null,
    firstButton: (@Composable () -> Unit)? = null,
    secondButton: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit = {},
    showDialog: Boolean,
) {
    // When `showDialog` is false nothing is composed, so the dialog disappears on the next
    // recomposition.
    if (showDialog) {
        Dialog(
            onDismissRequest = onDismissRequest,
        ) {
            Surface(
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colors.surface,
            ) {
                // `spacedBy` adds 16 dp only between children that are actually emitted. A missing
                // body text or button therefore leaves no empty gap.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    icon()

                    Text(
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )

                    // A null `text` skips the body line entirely; the title is always shown.
                    text?.let {
                        Text(
                            text = text,
                            color = colorResource(id = R.color.on_surface_variant),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // The buttons are stacked vertically in the order given, not side by side. If
                    // only `secondButton` is set, it sits directly under the title or body text.
                    firstButton?.invoke()

                    secondButton?.invoke()
                }
            }
        }
    }
}
