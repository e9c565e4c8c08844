/*
 * Shows a full-width card holding an error-colored bar and a message that no classroom is
 * connected to the kid. Its row uses the same layout as noClassroomConnectedContent, but here it
 * is wrapped in a Surface with an outer margin.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

@Composable
fun noClassroomConnectedToKidCard() {
    // padding(12.dp, 4.dp) sets 12.dp horizontal and 4.dp vertical padding. It is applied before
    // the Surface draws its color, so it leaves a transparent margin around the card rather than
    // insetting the content.
    Surface(
        modifier = Modifier
            .padding(12.dp, 4.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colors.surface,
    ) {
        // IntrinsicSize.Min makes the row exactly as tall as the message, which gives the bar box
        // below a finite height to fill.
        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.width(8.dp).fillMaxHeight().background(MaterialTheme.colors.error))

            Text(text = stringResource(R.string.kids_check_no_classroom_connected_message), modifier = Modifier.padding(8.dp))
        }
    }
}
