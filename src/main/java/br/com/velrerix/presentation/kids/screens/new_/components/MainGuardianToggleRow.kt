/*
 * Shows a centered, full-width row with a bold question label and a switch driven entirely by
 * value, followed by a small spacer.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun MainGuardianToggleRow(
    modifier: Modifier = Modifier,
    value: Boolean,
    onValueChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Responsável principal?",
            fontWeight = FontWeight.Bold
        )

        // The switch keeps no state of its own, so the caller must update value from onValueChange
        // for it to move.
        Switch(
            checked = value,
            onCheckedChange = { onValueChange(it) }
        )
    }

    // The spacer is a sibling after the row, so it spaces the parent layout rather than the row.
    Spacer(modifier = Modifier.padding(4.dp))
}
