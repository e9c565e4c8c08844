/*
 * Shows a blocking indeterminate spinner with a caption for as long as the caller keeps showDialog
 * true. It has no button, and back press and outside taps are disabled, so the user cannot close
 * it. It goes away only when the caller recomposes with showDialog false, which is why
 * onDismissRequest can default to a no-op.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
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

@Composable
fun LoadingDialog(
    showDialog: Boolean,
    text: String,
    onDismissRequest: () -> Unit = {},
) {
    if (showDialog) {
        // The loading dialog cannot be dismissed by back press or outside taps
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            // The fixed 150.dp width makes a long caption wrap onto several centered lines instead
            // of widening the box.
            Surface(
                modifier = Modifier
                    .width(150.dp),
                color = MaterialTheme.colors.secondary,
                shape = MaterialTheme.shapes.medium
            ) {
                // Arrangement.Center only has an effect if the column gets more height than its
                // children. The gap under the spinner comes from the Text's top padding.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // No progress value is passed, so the spinner is indeterminate.
                    CircularProgressIndicator(color = MaterialTheme.colors.background)

                    // The caption sets no colour and takes the Surface's content colour, unlike
                    // the spinner, which uses the theme background colour.
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = text,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
