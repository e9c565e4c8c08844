/*
 * Draws one warning banner: a small-shaped surface in the warning background colour that holds a
 * row with a 16dp warning icon followed by the caller's message in caption style. The caller's
 * modifier applies only to the outer surface, so placement comes from outside while the inner
 * padding stays fixed.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

@Composable
fun ReservationWarningComponent(
    modifier: Modifier = Modifier,
    message: String,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = colorResource(R.color.warning_background),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )

            Text(
                text = message,
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .padding(start = 8.dp),
            )
        }
    }
}
