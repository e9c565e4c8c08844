/*
 * Shows a two-button confirmation dialog whose visibility belongs to the caller, who passes the
 * current flag in showDialog and must store whatever setShowDialog receives. While the flag is
 * true, a Material surface holds a centered bold message above a row of two equal-width buttons.
 * Each button runs its own callback before hiding the dialog. A dismiss request only hides the
 * dialog and calls neither onPositiveClick nor onNegativeClick.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton

/**
 * The dialog's layout has two buttons: an outlined negative button and a positive button.
 * Pressing either button runs its callback and then closes the dialog.
 *
 * @param text text to display.
 * @param cancelButtonText cancel button text.
 * @param confirmButtonText confirm button text.
 * @param onPositiveClick callback to be called when pressed.
 * @param onNegativeClick callback to be called when pressed.
 * @param showDialog open or close the dialog.
 * @param setShowDialog called to open or close the dialog.
 */
@Composable
fun CustomSmallAlertDialog(
    text: String,
    cancelButtonText: String,
    confirmButtonText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
) {
    // When false, nothing is composed, so the dialog vanishes only on the recomposition after the
    // caller updates its stored flag.
    if (showDialog) {
        // A dismiss request, such as a back press or an outside tap, only sets the flag to false,
        // so callers that must react to cancelling cannot rely on onNegativeClick here.
        Dialog(
            onDismissRequest = { setShowDialog(false) },
            content = {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colors.surface,
                ) {
                    // Content sits 16dp in from the sides and 24dp from the top and bottom of the
                    // surface.
                    Column(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 24.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier.padding(vertical = 8.dp),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                        // Padding of 24dp on every side of an empty Spacer gives it a 48dp by 48dp
                        // size, so the gap below the message is 48dp.
                        Spacer(modifier = Modifier.padding(24.dp))
                        // SpaceBetween has no leftover space to spread, because both buttons take
                        // weighted shares.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Both buttons have weight 1f, so they split the width left after the
                            // 16dp spacer: a 300dp row gives each 142dp.
                            CustomLargeButton(
                                text = cancelButtonText,
                                onClick = {
                                    onNegativeClick()
                                    setShowDialog(false)
                                },
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colors.secondary,
                                outlined = true
                            )
                            // Fixed gap between the two buttons, subtracted before the weights
                            // divide the width.
                            Spacer(modifier = Modifier.width(16.dp))
                            // Uses the same color as the cancel button but does not pass outlined
                            // = true.
                            CustomLargeButton(
                                text = confirmButtonText,
                                onClick = {
                                    onPositiveClick()
                                    setShowDialog(false)
                                },
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colors.secondary
                            )
                        }
                    }
                }
            },
        )
    }
}
