/*
 * Renders one reservation as a card: a row with the kid's photo and name, a full-width tag band
 * beneath it, and two optional caller-supplied composable slots, one before the photo and one at
 * the bottom; a null slot draws nothing.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun ReservationCard(
    modifier: Modifier = Modifier,
    photo: String?,
    kidName: String?,
    cancelReservationButton: (@Composable () -> Unit)? = null,
    checkBox: (@Composable () -> Unit)? = null,
    classroomTag: String
) {
    // Only the outer Surface takes the caller's modifier, so the caller's sizing and padding frame
    // the whole card.
    Surface(modifier = modifier) {
        // spacedBy puts 8.dp between the header, the band and the bottom slot; a null slot adds no
        // child, so no extra gap follows the band.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With no checkBox, the photo starts the row.
                checkBox?.invoke()
                CustomProfileImageView(image = photo, size = 32.dp)
                // A null name shows "-" instead.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = kidName ?: "-",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colors.onSurface,
                )
            }
            // The Box stretches the secondary band to full width so the tag can be centered in it.
            Surface(color = MaterialTheme.colors.secondary) {
                Box(Modifier.fillMaxWidth()) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 8.dp),
                        text = classroomTag,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // Drawn last, beneath the tag band.
            cancelReservationButton?.invoke()
        }
    }
}
