/*
 * Shows a modal error message made of an optional icon, a centered title, optional body text and
 * one large button. Whether it appears depends only on the caller's showDialog flag. The same
 * onDismissRequest callback goes to both the Dialog and the button, so the dialog closes only when
 * the caller recomposes with showDialog set to false.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton

@Composable
fun ErrorDialog(
    title: String,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
    showDialog: Boolean = true,
    onDismissRequest: () -> Unit,
    dismissButtonText: String,
) {
    // When this is false nothing is composed at all, and no internal state remembers that the
    // dialog was open.
    if (showDialog) {
        // Only the dismiss button closes the dialog; back press and outside taps are ignored
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Surface(
                color = MaterialTheme.colors.secondary,
                shape = MaterialTheme.shapes.medium
            ) {
                // spacedBy adds 16.dp only between children that are actually emitted, so a null
                // icon or null text leaves no empty gap.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null icon emits nothing, and the title becomes the first child.
                    icon?.invoke()

                    // The title sets its colour to the theme background so it shows against the
                    // secondary surface colour.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.background,
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Center
                    )

                    // The body text sets no colour of its own, so it uses the content colour that
                    // Surface provides for the secondary colour.
                    text?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.Center
                        )
                    }

                    // With back press and outside taps disabled, this click is the only path that
                    // reaches onDismissRequest.
                    CustomLargeButton(
                        onClick = { onDismissRequest.invoke() },
                        text = dismissButtonText,
                        backgroundColor = MaterialTheme.colors.error
                    )
                }
            }
        }
    }
}
