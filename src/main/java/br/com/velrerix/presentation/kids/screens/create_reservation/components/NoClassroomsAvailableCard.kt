/*
 * Draws a fixed localized notice on a padded surface in the theme's primary color; it takes no
 * parameters and keeps no state, so each call looks the same.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

@Composable
fun NoClassroomsAvailableCard() {
    // Outer padding separates the card from its neighbours, while the Text's own 16.dp keeps the
    // words off the colored edge.
    Surface(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        color = MaterialTheme.colors.primary,
        content = {
            Text(
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.body2,
                text = stringResource(id = R.string.message_no_classroom_available),
            )
        }
    )
}
