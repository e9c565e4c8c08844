/*
 * Draws a rounded horizontal progress bar: an 8dp spacer, then a full-width surface-coloured track
 * holding a primary-coloured fill whose width is the progress as a percentage of the track.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun CustomProgressBar(
    progress: Int?,
) {
    Spacer(modifier = Modifier.height(8.dp))
    val roundShape = RoundedCornerShape(15f.dp)
    Box(
        modifier = Modifier
            .clip(roundShape)
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
    ) {
        // The track has no height of its own, so it takes this fill's 10dp. Progress must be
        // non-null and is read as a percentage, so 45 gives 0.45 of the width.
        Box(
            modifier = Modifier
                .clip(roundShape)
                .height(10.dp)
                .background(MaterialTheme.colors.primary)
                .fillMaxWidth(progress!!.toFloat() / 100)
        )
    }
}
