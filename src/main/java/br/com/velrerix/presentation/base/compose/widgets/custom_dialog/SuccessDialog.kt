/*
 * Shows a modal success dialog only while showDialog is true. It stacks an optional icon, a
 * centered title, optional body text and a caller-supplied button in a padded column on a themed
 * surface. Back press and outside taps are switched off as dismiss triggers, so closing rests on
 * the caller setting showDialog to false.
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

@Composable
fun SuccessDialog(
    title: String,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
    button: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    showDialog: Boolean,
) {
    // When showDialog is false nothing is composed, so the dialog goes away on the next
    // recomposition after the caller clears the flag.
    if (showDialog) {
        Dialog(
            onDismissRequest = onDismissRequest,
            content = {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colors.background,
                ) {
                    // spacedBy puts 16dp only between children that are actually composed, so a
                    // null icon or text leaves no extra gap.
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        icon?.invoke()

                        Text(
                            text = title,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h6,
                            color = MaterialTheme.colors.onSurface,
                        )

                        // The body line is composed only for non-null text and uses body1 rather
                        // than the title's h6 style.
                        text?.let {
                            Text(
                                text = text,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )
                        }

                        // The button is always the last child and its own click handler must close
                        // the dialog, because back press and outside taps cannot.
                        button()
                    }
                }
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        )
    }
}
