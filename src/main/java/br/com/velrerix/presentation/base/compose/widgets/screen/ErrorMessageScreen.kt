/*
 * Shows an error state as a top-start aligned column with 16dp padding: a caller-supplied icon
 * slot, then a title in h6, then an optional body message.
 */
package br.com.velrerix.presentation.base.compose.widgets.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: String,
    text: String? = null
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        icon.invoke()

        // The top padding here and on the body separates the blocks, since the column uses no
        // spacedBy arrangement.
        Text(
            modifier = Modifier
                .padding(top = 16.dp),
            text = title,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h6,
        )

        // With a null text only the icon and title render; an empty string still adds a padded
        // Text.
        if (text != null) {
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = text,
                color = colorResource(id = R.color.on_surface_variant),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
