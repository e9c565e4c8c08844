/*
 * Holds three composable content lambdas for classroom selection: a centered default label for a
 * dropdown row, a message with an error-colored side bar for a kid with no linked classroom, and a
 * warning row for when no classroom fits the kid's age. Because each is a val in an object, its
 * lambda is created once and every caller gets the same instance.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

// Shared content lambdas of the classroom selection components.
object ComposableSingletons {
    /**
     * The RowScope receiver means this can only be invoked inside a Row. The fixed 64.dp Box sets
     * the row's height, and Alignment.Center places the label vertically within it.
     */
    val selectClassroomDefaultItem: @Composable RowScope.() -> Unit = {
        Box(Modifier.height(64.dp)) {
            Text(stringResource(R.string.kids_select_classroom_default_item_label), Modifier.align(Alignment.Center), style = MaterialTheme.typography.body1)
        }
    }

    val noClassroomConnectedContent: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The row's IntrinsicSize.Min height matches the message text, so fillMaxHeight
            // stretches this empty box into an 8.dp error-colored bar of the same height.
            Box(Modifier.width(8.dp).fillMaxHeight().background(MaterialTheme.colors.error))

            Text(text = stringResource(R.string.kids_check_no_classroom_connected_message), modifier = Modifier.padding(8.dp))
        }
    }

    val noClassroomsAvailableContent: @Composable () -> Unit = {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 8.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility services skip the icon and the text
            // carries the meaning. The padding leaves 4.dp before the icon and 12.dp between it
            // and the text.
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = null,
                modifier = Modifier.padding(4.dp, 0.dp, 12.dp, 0.dp),
                tint = MaterialTheme.colors.primary,
            )

            Text(stringResource(R.string.kids_no_classroom_for_age))
        }
    }
}
