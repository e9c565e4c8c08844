/*
 * Renders one KidCardUI as a full-width surface: a row with a circular photo and a bold name, then
 * one line with the start and end times and the room. formatTime reduces each date-time string to
 * hours and minutes for that line.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.base.compose.widgets.custom_image_view.CustomProfileImageView

@Composable
fun KidsCard(
    cardItem: KidCardUI,
    modifier: Modifier = Modifier
) {
    // Example: start "xT09:30:00", end "xT11:00:00" and room "A" give "09:30 - 11:00 | A".
    val description = "${formatTime(cardItem.startTime)} - ${formatTime(cardItem.endTime)} | ${cardItem.room}"
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The photo is a 42dp circle with a 2dp border in the theme's primary color, and a
                // null photoUrl is passed on unchanged.
                CustomProfileImageView(
                    image = cardItem.photoUrl,
                    shape = CircleShape,
                    size = 42.dp,
                    borderWidth = 2.dp,
                    borderColor = MaterialTheme.colors.primary
                )

                // A null name falls back to a dash, and the start padding keeps the name apart
                // from the photo.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = cardItem.name ?: "-",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Text(text = description)
        }
    }
}

// Extracts "HH:mm" from a date-time string of the form "<date>T<HH>:<mm>...".
fun formatTime(time: String?): String {
    // Null or blank input gives an empty string, so the description keeps only the separators and
    // the room.
    if (time.isNullOrBlank()) return ""
    // The input must contain a T followed by text with at least one colon, or the index access
    // throws.
    val splittedTime = time.split("T")[1].split(":")
    // Seconds and anything after the minutes are dropped, so "xT09:30:00" gives "09:30".
    return "${splittedTime[0]}:${splittedTime[1]}"
}
