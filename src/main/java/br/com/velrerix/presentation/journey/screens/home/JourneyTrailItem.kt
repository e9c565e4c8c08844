/*
 * Renders one journey trail as a card: a themed surface holding a padded row with an optional
 * status bar followed by the trail name. Both row items depend on nullable fields of JourneyTrail,
 * so a trail with neither shows only an empty padded card.
 */
package br.com.velrerix.presentation.journey.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.journey.JourneyTrail

/**
 * Holds no state; the caller's modifier applies only to the outer Surface, so size and click
 * handling are set by the caller, while inner layouts start from fresh Modifiers.
 */
@Composable
fun JourneyTrailItem(
    journeyTrail: JourneyTrail,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
    ) {
        // The only child is a Row that already fills the width, so the centering here has no
        // visible effect.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 20dp padding applies on all sides, and the Row's default Top alignment lines up
            // the tops of the 24dp marker and the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            ) {
                // Status marker: theme color when the trail is completed, muted color otherwise
                journeyTrail.isCompleted?.let { completed ->
                    Box(
                        modifier = Modifier
                            .width(8.dp)
                            .height(24.dp)
                            .clip(CircleShape)
                            .shadow(1.dp)
                            .background(
                                if (completed) {
                                    MaterialTheme.colors.primary
                                } else {
                                    colorResource(R.color.on_surface_variant)
                                }
                            )
                    )
                }

                // A null name renders no Text; when the marker is absent, the name's 8dp start
                // padding still applies, so it sits 28dp from the card edge.
                journeyTrail.name?.let { name ->
                    Text(
                        text = name,
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
